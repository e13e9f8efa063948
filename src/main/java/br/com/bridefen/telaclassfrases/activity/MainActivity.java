/*
 * Plays short audio clips bundled as assets in a grid: each .mp3 in the asset root becomes an
 * item, a tap plays it, and a long press shares a copy of the file. itemSelecionado marks the one
 * item that shows the speaker icon. Every path that stops playback resets that item to the play
 * icon and calls notifyDataSetChanged so the grid redraws. The player in musica is replaced on
 * each tap and released in onDestroy.
 */
package br.com.bridefen.telaclassfrases.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import br.com.bridefen.telaclassfrases.R;
import br.com.bridefen.telaclassfrases.adapter.AdapterGridView;
import br.com.bridefen.telaclassfrases.model.ItemList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainActivity extends Activity implements
		OnItemClickListener, OnCompletionListener,
		OnItemLongClickListener {

	private ArrayList<ItemList> itens;
	private GridView lista;
	private AdapterGridView adapterGridView;
	/**
	 * Until the first tap this is an idle player that only answers isPlaying with false;
	 * onItemClick releases and replaces it.
	 */
	private MediaPlayer musica;
	/**
	 * Null before any tap; afterwards it keeps pointing at the last tapped item even when playback
	 * has ended or failed.
	 */
	private ItemList itemSelecionado;
	private ImageButton buttonSobre;
	private ImageButton buttonPause;
	private ImageButton buttonShare;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		lista = (GridView) findViewById(R.id.lista);
		musica = new MediaPlayer();

		lista.setOnItemClickListener(this);
		lista.setOnItemLongClickListener(this);

		buttonSobre = (ImageButton) findViewById(R.id.buttonSobre);
		buttonPause = (ImageButton) findViewById(R.id.buttonPausa);
		buttonShare = (ImageButton) findViewById(R.id.buttonShare);

		buttonSobre.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent telaSobre = new Intent(MainActivity.this,
						SobreActivity.class);
				startActivity(telaSobre);

			}
		});

		buttonPause.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Acts only while audio plays; after stop isPlaying is false, so a second press
				// does nothing.
				if (musica.isPlaying() && itemSelecionado != null) {
					musica.stop();
					itemSelecionado
							.setIcone(R.drawable.ic_action_play_over_video);
					adapterGridView.notifyDataSetChanged();
				}
			}
		});

		buttonShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Estou me divertindo com o Tela Class\n https://play.google.com/store/apps/details?id=br.com.bridefen.telaclassfrases&hl=pt-BR");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
		
		
		carregalista();
	}

	private void carregalista() {
		// Lists the asset root and keeps names containing .mp3; for example bom_dia.mp3 becomes
		// label bom_dia with the play icon and keeps its full name for later openFd and open
		// calls.
		itens = new ArrayList<ItemList>();
		try {
			String[] arquivos = getAssets().list("");
			for (String arquivo : arquivos) {
				if (arquivo.contains(".mp3")) {
					itens.add(new ItemList(arquivo.split(".mp3")[0],
							R.drawable.ic_action_play_over_video, arquivo));
				}
			}
		} catch (IOException e) {
			// On a listing failure the list keeps whatever was added so far and the adapter is
			// still attached, so the grid shows those items or none.
			Toast.makeText(this, "Ocorreu um problema ao ler os arquivos de ï¿½udio",
					Toast.LENGTH_SHORT).show();
		}
		adapterGridView = new AdapterGridView(this, itens);
		
		lista.setAdapter(adapterGridView);
		lista.setCacheColorHint(Color.TRANSPARENT);
	}


	@Override
	public void onItemClick(AdapterView<?> pai, View v, int posicao, long id) {
		// Resetting the previous item first keeps a single speaker icon; tapping the same tile
		// again resets it and then marks it again.
		if (itemSelecionado != null) {
			itemSelecionado.setIcone(R.drawable.ic_action_play_over_video);
			adapterGridView.notifyDataSetChanged();
		}

		ItemList item = (ItemList) adapterGridView.getItem(posicao);
		item.setIcone(R.drawable.ic_action_volume_on);
		itemSelecionado = item;

		try {

			// A stopped player cannot start again without a new prepare, so each tap releases the old
			// one and gets a fresh one. It also needs the completion listener, which the onCreate
			// instance never gets.
			musica.release();
			musica = new MediaPlayer();
			musica.setOnCompletionListener(this);

			// The descriptor carries an offset and length because the asset sits inside the
			// package file; it can be closed once setDataSource returns.
			AssetFileDescriptor descriptor = getAssets().openFd(item.getSom());
			musica.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();
			musica.prepare();
			musica.start();
		} catch (Exception e) {
			// On any failure the new item returns to the play icon but stays in itemSelecionado;
			// the notify below redraws it.
			item.setIcone(R.drawable.ic_action_play_over_video);
			Toast.makeText(this, "Erro ao executar o som " + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}

		adapterGridView.notifyDataSetChanged();

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> pai, View v, int posicao,
			long id) {

		ItemList item = (ItemList) adapterGridView.getItem(posicao);

		try {
			// Copies the asset to external storage so it can be shared
			String caminho = getExternalFilesDir(null) + "/"
					+ item.getSom();

			// Overwrites any earlier copy at the same path; both streams close when the block
			// exits, even on error.
			try (OutputStream saida = new FileOutputStream(caminho);
					InputStream entrada = getAssets().open(item.getSom())) {

				byte[] buffer = new byte[1024];

				int length;
				while ((length = entrada.read(buffer)) > 0) {
					saida.write(buffer, 0, length);
				}

				saida.flush();
			}

			File file = new File(getExternalFilesDir(null) + "/",
					item.getSom());
			Uri uri = Uri.fromFile(file);
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
			sendIntent.setType("audio/*");
			startActivity(sendIntent);
		} catch (Exception ex) {
			Toast.makeText(this,
					"Não foi encontrado num aplicativo para compartilhar.",
					Toast.LENGTH_LONG).show();
		}

		// Returning true consumes the long press, so it does not also start playback through
		// onItemClick.
		return true;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Only players made in onItemClick get this listener, and itemSelecionado is set before
		// they are made, so it is not null here.
		itemSelecionado.setIcone(R.drawable.ic_action_play_over_video);
		adapterGridView.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		// The stopped player stays in musica until the next tap or onDestroy releases it.
		if (this.musica.isPlaying() && itemSelecionado != null) {
			musica.stop();
			itemSelecionado.setIcone(R.drawable.ic_action_play_over_video);
			adapterGridView.notifyDataSetChanged();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		musica.release();
		super.onDestroy();
	}

}
