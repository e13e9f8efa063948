package br.com.bridefen.telaclassfrases.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.bridefen.telaclassfrases.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private GridView lista;

	@Before
	public void abre() {
		activity = Robolectric.setupActivity(MainActivity.class);
		lista = (GridView) activity.findViewById(R.id.lista);
	}

	private int icone(int posicao) {
		shadowOf(activity.getMainLooper()).idle();
		ImageView imagem = (ImageView) lista.getChildAt(posicao).findViewById(R.id.icone);
		return shadowOf(imagem.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void gradeMostraUmItemPorMp3() {
		List<String> esperados = new ArrayList<String>();
		for (String nome : new File("src/main/assets").list()) {
			if (nome.endsWith(".mp3")) {
				esperados.add(nome.substring(0, nome.length() - 4));
			}
		}
		Collections.sort(esperados);
		List<String> mostrados = new ArrayList<String>();
		for (int i = 0; i < lista.getChildCount(); i++) {
			mostrados.add(((TextView) lista.getChildAt(i).findViewById(R.id.texto)).getText().toString());
			assertEquals(R.drawable.ic_action_play_over_video, icone(i));
		}
		Collections.sort(mostrados);
		assertTrue(mostrados.contains("bom_dia"));
		assertEquals(esperados, mostrados);
	}

	@Test
	public void sobreMostraTodoOTexto() {
		activity.findViewById(R.id.buttonSobre).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SobreActivity.class.getName(), intent.getComponent().getClassName());
		SobreActivity sobre = Robolectric.buildActivity(SobreActivity.class, intent).setup().get();
		String texto = ((TextView) sobre.findViewById(R.id.textViewConteudoSobre)).getText().toString();
		assertTrue(texto.startsWith("    Aplicativo em homenagem"));
		assertTrue(texto.endsWith("provoca Fanti."));
	}

}
