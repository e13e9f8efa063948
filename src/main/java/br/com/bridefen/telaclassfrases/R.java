package br.com.bridefen.telaclassfrases;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int branco=0x7f040001;
        public static final int list_selector_disabled=0x7f040005;
        public static final int list_selector_focused=0x7f040004;
        public static final int list_selector_normal=0x7f040002;
        public static final int list_selector_pressed=0x7f040003;
        public static final int principal=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int interactive_height=0x7f050002;
    }
    public static final class drawable {
        public static final int bg_card=0x7f020000;
        public static final int bg_card_click=0x7f020001;
        public static final int button=0x7f020002;
        public static final int button_click=0x7f020003;
        public static final int card_background=0x7f020004;
        public static final int click_bg_card=0x7f020005;
        public static final int click_button_shape=0x7f020006;
        public static final int hermesrenato=0x7f020007;
        public static final int ic_action_help=0x7f020008;
        public static final int ic_action_pause=0x7f020009;
        public static final int ic_action_play_over_video=0x7f02000a;
        public static final int ic_action_search=0x7f02000b;
        public static final int ic_action_share=0x7f02000c;
        public static final int ic_action_volume_on=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int search_bg_shadow=0x7f02000f;
        public static final int tela_class=0x7f020010;
        public static final int tela_class_sobre=0x7f020011;
    }
    public static final class id {
        public static final int buttonPausa=0x7f080000;
        public static final int buttonShare=0x7f080001;
        public static final int buttonSobre=0x7f080002;
        public static final int linear_admob=0x7f080003;
        public static final int lista=0x7f080004;
        public static final int textViewConteudoSobre=0x7f080005;
        public static final int texto=0x7f080006;
        public static final int icone=0x7f080007;
    }
    public static final class integer {
        public static final int colunas=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_sobre=0x7f030001;
        public static final int item_list=0x7f030002;
        public static final int splash=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int sobre=0x7f070002;
        public static final int pausa=0x7f070003;
        public static final int avaliar=0x7f070004;
        public static final int info=0x7f070005;
        public static final int title_activity_sobre=0x7f070006;
        public static final int toque_para_ouvir=0x7f070007;
        public static final int empresa_nome=0x7f070008;
    }
    public static final class style {
        public static final int NoActionBar=0x7f090000;
        public static final int nowCardStyle=0x7f090001;
    }
}
