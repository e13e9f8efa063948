/*
 * Holds one grid entry: its label, its icon's drawable id and its clip name. Only the icon can
 * change after construction, through setIcone.
 */
package br.com.bridefen.telaclassfrases.model;

/**
 * One grid item: its label, its icon's drawable id and the name of its asset clip.
 */
public class ItemList {

	private String texto;
	private int icone;
	private String som;

	public ItemList(String texto, int icone, String som) {
		this.texto = texto;
		this.icone = icone;
		this.som = som;
	}

	public String getTexto() {
		return texto;
	}

	public int getIcone() {
		return icone;
	}

	public void setIcone(int icone) {
		this.icone = icone;
	}

	public String getSom() {
		return som;
	}

}
