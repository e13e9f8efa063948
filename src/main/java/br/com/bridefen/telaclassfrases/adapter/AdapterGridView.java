/*
 * Binds a list of ItemList entries to grid cells: the grid asks for the count, then calls getView
 * for each position, which inflates the item_list layout only when no recycled cell is given and
 * then fills its label and icon from the entry at that position. The adapter keeps the caller's
 * list itself rather than a copy.
 */
package br.com.bridefen.telaclassfrases.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.bridefen.telaclassfrases.R;
import br.com.bridefen.telaclassfrases.model.ItemList;

import java.util.ArrayList;

/**
 * Shows each item's label and icon in a cell of the grid.
 */
public class AdapterGridView extends BaseAdapter {

	private Activity activity;
	private ArrayList<ItemList> itens;

	public AdapterGridView(Activity activity, ArrayList<ItemList> itens) {
		this.activity = activity;
		this.itens = itens;
	}

	@Override
	public int getCount() {
		return itens.size();
	}

	@Override
	public Object getItem(int posicao) {
		return itens.get(posicao);
	}

	@Override
	public long getItemId(int posicao) {
		// The position doubles as the id, so the id a click listener receives equals the index
		// into the list.
		return posicao;
	}

	@Override
	public View getView(int posicao, View view, ViewGroup pai) {
		if (view == null) {
			// attachToRoot is false because the grid adds the returned cell itself.
			view = activity.getLayoutInflater().inflate(R.layout.item_list, pai, false);
		}
		// Both label and icon are set on every call, so a recycled cell never keeps an earlier
		// item's values.
		ItemList item = itens.get(posicao);
		((TextView) view.findViewById(R.id.texto)).setText(item.getTexto());
		((ImageView) view.findViewById(R.id.icone)).setImageResource(item.getIcone());
		return view;
	}

}
