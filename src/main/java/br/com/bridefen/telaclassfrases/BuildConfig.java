package br.com.bridefen.telaclassfrases;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
