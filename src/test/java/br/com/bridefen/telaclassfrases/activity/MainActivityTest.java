/*
 * Robolectric tests that run MainActivity and check its behaviour through the grid and buttons.
 * Each test gets a freshly set up activity and a shadowed MediaPlayer whose clips last one second.
 * The create listener records the newest player in tocador. The helpers first idle the main
 * looper, so posted icon changes are applied, then read a cell's icon id or label, or click a
 * cell. The tests cover playing one clip at a time, stopping a clip, sharing a clip or the app,
 * and opening the about screen.
 */
package br.com.bridefen.telaclassfrases.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.bridefen.telaclassfrases.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GridView lista;
	private MediaPlayer tocador;

	@Before
	public void abre() {
		// The host's player plays only the data sources that it is told about: each clip lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(fonte -> new MediaInfo(1000, 0));
		// tocador always points at the most recently created player, so after a second tap it no
		// longer refers to the first one.
		ShadowMediaPlayer.setCreateListener((player, sombra) -> tocador = player);
		// setup() runs the activity through create, start and resume, so the grid has laid out its
		// cells before any test reads them.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		lista = (GridView) activity.findViewById(R.id.lista);
	}

	private int icone(int posicao) {
		shadowOf(activity.getMainLooper()).idle();
		ImageView imagem = (ImageView) lista.getChildAt(posicao).findViewById(R.id.icone);
		// Icons are compared by the resource id the drawable was created from, not by pixels.
		return shadowOf(imagem.getDrawable()).getCreatedFromResId();
	}

	private void toca(int posicao) {
		// The position is passed as both position and id, which matches the adapter's getItemId.
		lista.performItemClick(lista.getChildAt(posicao), posicao, posicao);
	}

	private String texto(int posicao) {
		return ((TextView) lista.getChildAt(posicao).findViewById(R.id.texto)).getText().toString();
	}

	private Intent proximaAtividade() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void gradeMostraUmItemPorMp3() {
		List<String> esperados = new ArrayList<String>();
		// The assets folder is read relative to the test run's working directory, to build the
		// list of names the grid should show.
		for (String nome : new File("src/main/assets").list()) {
			if (nome.endsWith(".mp3")) {
				// Drops the four-character extension, e.g. "bom_dia.mp3" becomes "bom_dia".
				esperados.add(nome.substring(0, nome.length() - 4));
			}
		}
		Collections.sort(esperados);
		List<String> mostrados = new ArrayList<String>();
		// getChildCount counts only the cells the grid has laid out.
		for (int i = 0; i < lista.getChildCount(); i++) {
			mostrados.add(texto(i));
			assertEquals(R.drawable.ic_action_play_over_video, icone(i));
		}
		// Both lists are sorted, so the grid's display order does not affect the comparison.
		Collections.sort(mostrados);
		assertTrue(mostrados.contains("bom_dia"));
		assertEquals(esperados, mostrados);
	}

	@Test
	public void toqueTocaSoUmItemAteOFim() {
		toca(0);
		assertTrue(tocador.isPlaying());
		assertEquals(R.drawable.ic_action_volume_on, icone(0));
		MediaPlayer primeiro = tocador;
		toca(1);
		// The first player must already be released when the second tap starts the next clip, so
		// only one plays at a time.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(primeiro).getState());
		assertEquals(R.drawable.ic_action_play_over_video, icone(0));
		assertEquals(R.drawable.ic_action_volume_on, icone(1));
		// Two seconds is past the 1000 ms clip length, so the completion runs and the icon returns
		// to play.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(tocador.isPlaying());
		assertEquals(R.drawable.ic_action_play_over_video, icone(1));
	}

	@Test
	public void somQueNaoTocaMostraErro() {
		// With no media info for any source, the clip fails to play, and the activity should show
		// the error toast.
		ShadowMediaPlayer.setMediaInfoProvider(fonte -> null);
		toca(0);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erro ao executar o som"));
	}

	@Test
	public void pausaParaOSom() {
		View pausa = activity.findViewById(R.id.buttonPausa);
		// Pressing pause while nothing is playing must not fail.
		pausa.performClick();
		toca(0);
		pausa.performClick();
		assertFalse(tocador.isPlaying());
		assertEquals(R.drawable.ic_action_play_over_video, icone(0));
	}

	@Test
	public void sairDaTelaParaOSomSemRetomar() {
		toca(0);
		controller.pause();
		assertFalse(tocador.isPlaying());
		assertEquals(R.drawable.ic_action_play_over_video, icone(0));
		// Returning to the screen must not restart the clip that pause stopped.
		controller.resume();
		assertFalse(tocador.isPlaying());
	}

	@Test
	public void toqueLongoCompartilhaOSom() throws Exception {
		String som = texto(0) + ".mp3";
		// The listener must return true, so the long click is consumed and does not also count as
		// a normal click.
		assertTrue(lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getChildAt(0), 0, 0));
		Intent envio = proximaAtividade();
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("audio/*", envio.getType());
		// The shared clip is expected as a copy in the app's external files directory, under its
		// asset name.
		File copia = new File(activity.getExternalFilesDir(null), som);
		assertEquals(Uri.fromFile(copia), envio.getParcelableExtra(Intent.EXTRA_STREAM));
		// The copy must match the asset byte for byte.
		assertArrayEquals(Files.readAllBytes(new File("src/main/assets", som).toPath()),
				Files.readAllBytes(copia.toPath()));
	}

	@Test
	public void semAplicativoParaCompartilharMostraAviso() {
		// With activity checking on, starting an intent that no activity resolves throws, which
		// the activity must turn into a toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getChildAt(0), 0, 0);
		assertEquals("Não foi encontrado num aplicativo para compartilhar.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void compartilhaOAplicativo() {
		activity.findViewById(R.id.buttonShare).performClick();
		Intent envio = proximaAtividade();
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("text/plain", envio.getType());
		assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=br.com.bridefen.telaclassfrases"));
	}

	@Test
	public void sobreMostraTodoOTexto() {
		activity.findViewById(R.id.buttonSobre).performClick();
		Intent intent = proximaAtividade();
		assertEquals(SobreActivity.class.getName(), intent.getComponent().getClassName());
		// The about screen is built from the captured intent to check the text it shows.
		SobreActivity sobre = Robolectric.buildActivity(SobreActivity.class, intent).setup().get();
		String texto = ((TextView) sobre.findViewById(R.id.textViewConteudoSobre)).getText().toString();
		assertTrue(texto.startsWith("    Aplicativo em homenagem"));
		assertTrue(texto.endsWith("provoca Fanti."));
	}

}
