/*
 * Shows a fixed description of the app, written in Portuguese, on a screen without a title bar,
 * opened from the main screen's buttonSobre.
 */
package br.com.bridefen.telaclassfrases.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import br.com.bridefen.telaclassfrases.R;

public class SobreActivity extends Activity {

	private TextView textViewConteudoSobre;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sobre);
		textViewConteudoSobre = (TextView)findViewById(R.id.textViewConteudoSobre);
		// The text is built in code rather than read from string resources; its leading spaces
		// indent the first line.
		textViewConteudoSobre.setText("    Aplicativo em homenagem aos humoristas Hermes e Renato, contendo frases hilárias do programa TelaClass. "
				+ "Tela Class foi um programa humorístico feito pelo grupo de humoristas Hermes & Renato exibido pela MTV Brasil. O quadro tem a duração de 30 minutos, "
				+ "incluindo os intervalos. Foi exibido pela primeira vez em 1º de junho a 31 de agosto de 2007 com três temporadas até 2008. O programa foi feito a "
				+ "partir da idéia da dublagem e reedição de filmes pouco conhecidos no Brasil, de forma que suas histórias montem uma curta metragem de caráter satírico."
				+ "Ao todo, os comediantes fizeram 15 dublagens, mas uma delas foi vetada pela MTV. No episódio 'As Lendas da paixão', a turma pegou pesado e resolveu "
				+ "transformar a história só que preferiram não revelar ser num caso de amor entre um garoto e um padre. 'Acho que foi até inocente da nossa parte achar "
				+ "que o episódio iria passar. Geraria polêmica negativa para a emissora, que, afinal de contas, é uma empresa', analisa Torres. 'Mas quem sabe esse "
				+ "episódio vai parar no YouTube, assim, meio que por acaso...', provoca Fanti.");
	}

}
