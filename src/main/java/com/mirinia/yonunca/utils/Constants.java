/*
 * Holds the app's fixed values: timing and speed numbers, string keys, ad unit identifiers, and
 * the user-facing text for five languages. Each piece of text is a String array whose columns
 * follow the *_POS indices. getString turns a language code into that column index and returns the
 * matching entry. Some entries embed tokens such as {Price} or X, and the exact token strings are
 * also defined here so that callers can fill in counts, prices and names after the lookup.
 */
package com.mirinia.yonunca.utils;

/**
 * Has only static members and is declared final, so it cannot be subclassed; members are read as
 * Constants.NAME.
 */
public final class Constants {

    /**
     * Long and short vibration lengths in one unit chosen by the caller; the long one is 2.5 times
     * the short one (500 against 200).
     */
    public static final int VIBRATE_LONG_DURATION = 500;
    public static final int VIBRATE_SHORT_DURATION = 200;

    /**
     * Three speed factors for Lottie animations, in rising order. As Lottie speed multipliers,
     * each value is below 1 and so slows playback; 0.5 plays at half speed.
     */
    public static final float SPEED_LOTTIE_ANIMATION = 0.5f;
    public static final float SPEED_LOTTIE_ANIMATION_2 = 0.75f;
    public static final float SPEED_LOTTIE_ANIMATION_3 = 0.85f;

    /**
     * Matches the package declared at the top of this class.
     */
    public static final String PACKAGE_NAME = "com.mirinia.yonunca";
    /**
     * String keys rather than values, presumably used to store or pass flags and identifiers under
     * a fixed name.
     */
    public static final String IS_FREE = "isFree";
    public static final String PURCHASE_ID = "purchaseId";

    /**
     * Column order shared by every translation array below: a String[] must list English, Spanish,
     * Catalan, Russian and Portuguese in exactly this order. Changing one index means reordering
     * every array, or getString returns text in the wrong language.
     */
    public static final int ENGLISH_POS = 0;
    public static final int SPANISH_POS = 1;
    public static final int CATALAN_POS = 2;
    public static final int RUSSIAN_POS = 3;
    public static final int PORTUGUESE_POS = 4;

    /**
     * The only language codes getString recognises. The match is exact and case-sensitive, so
     * "English" or "en" matches none of them.
     */
    public static final String ENGLISH = "english";
    public static final String SPANISH = "spanish";
    public static final String CATALAN = "catalan";
    public static final String RUSSIAN = "russian";
    public static final String PORTUGUESE = "portuguese";

    /**
     * The five *_LABEL arrays form a grid. The row is the language being named, and the column is
     * the language the interface is in. For example, getString(SPANISH, ENGLISH_LABEL) returns
     * "Inglés", the Spanish word for English, so a language list shows every option in the current
     * interface language.
     */
    public static final String[] ENGLISH_LABEL = {"English","Inglés","Anglès","английский","Inglês"};
    public static final String[] SPANISH_LABEL = {"Spanish","Español","Castellà","испанский","Espanhol"};
    public static final String[] CATALAN_LABEL = {"Catalan","Catalán","Català","каталонский","Catalão"};
    public static final String[] RUSSIAN_LABEL = {"Russian","Ruso","Rus","русский","Russo"};
    public static final String[] PORTUGUESE_LABEL = {"Portuguese","Portugués","Portuguès","португальский","Português"};
    public static final String[] GET_THIS_LEVEL = {"Get level","Conseguir nivel", "Aconseguir nivell","Получить уровень","Obter este nível"};
    public static final String[] GET_THIS_LEVEL_PURCHASE_DIALOG = {"Get this level...","Consigue este nivel...", "Aconsegueix aquest nivell...","Получить этот уровень","Obter este nível"};
    /**
     * The two tokens here must match REPLACED_TEXT_OF_SELECTED_PACKS_1 and _2 character for
     * character, including the "º". If either side is edited alone, the raw token stays visible on
     * screen.
     */
    public static final String[] SELECTED_PACKS = {"You have selected {nº seleccionadas} of the {nº total} available levels","Has seleccionado {nº seleccionadas} de los {nº total} niveles disponibles", "Has seleccionat {nº seleccionadas} dels {nº total} nivells disponibles", "Вы выбрали {nº seleccionadas}  из {nº total} доступные уровни","Você selecionou {nº seleccionadas} dos {nº total} níveis disponíveis"};
    public static final String[] SELECTED_0_PACKS = {"Select the levels to play","Selecciona con que niveles quieres jugar", "Selecciona els nivells amb els que vulguis jugar", "Выберите уровни для игры","Selecione com quais níveis deseja jogar"};
    public static final String[] LEVELS_AVAILABLE = {"Levels available","Niveles disponibles","Nivells disponibles","доступные уровни","Níveis disponíveis"};
    public static final String[] OTHER_APPS_FOR_MORE_PARTY = {"Other apps for more party","Otras apps para más fiesta","Més apps per seguir la festa", "больше вечеринка", "Outros app para mais festa"};
    public static final String[] SENTENCES = {"sentences","frases","frases", "предложения","frases"};
    public static final String[] FREE = {"Free","Gratis","Gratis", "Свободно","Grátis"};
    public static final String[] BUY_THIS_DECK = {"Buy this level ...","Compra este nivel...", "Compra aquest nivell...", "Купить этот уровень...","Compre este nível..."};
    /**
     * Contains the {Pack name} token defined as PACK_NAME. BUY_FOR below uses {Price} (PRICE) in
     * the same way.
     */
    public static final String[] BUY_DECK_AND_PLAY_FOREVER_WITH_IT = {"Buy now the level {Pack name} and play forever with it.","Compra ahora el nivel {Pack name} y juega para siempre con sus frases.", "Compra ara el nivell {Pack name} i juga per sempre amb les seves frases.", "Купить сейчас уровень {Pack name} и играть с ним вечно.","Compre agora o nível {Pack name} e jogue para sempre com suas frases."};
    public static final String[] DOWNLOAD = {"Download","Descargar","Descarregar", "скачать","Baixar"};
    public static final String[] RATE_DECK_AND_PLAY_FOREVER_WITH_IT = {"Rate this app with 5 stars on Google Play and play forever with this level.","Valora Yo Nunca con 5 estrellas en Google Play y juega para siempre con este nivel.", "Valora Jo Mai Mai amb 5 estrelles a Google Play i juga per sempre amb aquest nivell.", "Оцените это приложение с 5 звездами в Google Play и играйте вечно с этой колодой.","Avalie o Eu Nunca com 5 estrelas no Google Play e jogue para sempre com este nível."};
    public static final String[] WATCH_VIDEO_AND_PLAY_FOREVER_WITH_IT = {"Watch this complete video once and play forever with this level","Mira este vídeo completo una vez y juega para siempre con este nivel","Mira aquest vídeo complet una vegada i juga per sempre amb aquest nivell","Посмотрите это полное видео один раз и играйте вечно с этим уровнем","Assista este vídeo completo uma vez e jogue para sempre com este nível"};
    public static final String[] WATCH_VIDEO = {"Watch video","Ver vídeo","Veure vídeo","Смотреть видео","Assistir o vídeo"};
    public static final String[] FOLLOW_VERKAMI_AND_PLAY_FOREVER_WITH_IT = {"Watch video","¡Lanzamos el juego de cartas oficial de Game of Shots! Si quieres hacer realidad el proyecto participa en la campaña de financiación colectiva en Verkami. Visita la página, sigue el proyecto y esta baraja será tuya."};
    public static final String[] FOLLOW_VERKAMI = {"Watch video","Seguir Verkami"};
    public static final String[] OR_GET_THEM_ALL = {"... or get them all!","... ¡ó consíguelas todas!", "...o aconsegueix-los tots!", "... или получить их всех","... Ou obtenha todos!"};
    public static final String[] BUY_ALL_PACKS = {"Buy all available levels in Never Have I Ever at a special price.","Compra todos los niveles disponibles en Yo Nunca a un precio especial.", "Compra tots els nivells disponibles a Jo Mai Mai a un preu especial.", "Купить все доступные уровни в Я Никогда по специальной цене.","Compre todos os níveis disponíveis do Eu Nunca por um preço especial."};
    public static final String[] BUY_FOR = {"Buy for {Price}","Comprar por {Price}", "Comprar per {Price}", "Купить для {Price}","Comprar por {Price}"};
    public static final String[] START = {"Start", "Empezar","Començar", "Начало","Começar"};
    /**
     * Uses the CURRENT and TOTAL tokens. For example, for Catalan the text becomes "Carta 3 de 10"
     * once 3 and 10 are put in place of the tokens.
     */
    public static final String[] CURRENT_CARD = {"Card {Current} of {Total}","Carta {Current} de {Total}", "Carta {Current} de {Total}", "Письмо {Current} из {Total}","Carta {Current} de {Total}"};
    public static final String[] GAME_OVER = {"The game is over!","¡El juego ha terminado!", "El joc ha acabat!", "Игра окончена!","O jogo acabou!"};
    public static final String[] BACK_TO_MAIN_MENU = {"Back to Main Menu", "Volver al inicio", "Tornar a l'inici", "Вернуться в главное меню","Voltar ao início"};
    public static final String[] LANGUAGE = {"Language","Idioma", "Idioma", "язык","Idioma"};
    public static final String[] HELP_US_TO_TRANSLATE = {"Can you help us to translate this app into another language? More info at info@studio.example","¿Nos ayudas a traducir esta app a otro idioma? Más información en info@studio.example", "Ens ajudes a traduir aquesta app a un altre idioma? Més informació a info@studio.example", "Можете ли вы помочь нам перевести это приложение на другой язык? Больше информации на info@studio.example","Nos ajude a traduzir este app para outro idioma? Mais informações em info@studio.example"};
    public static final String[] MORE = {"More","Extras","Extres","Больше","Extras"};
    public static final String[] AUDIO = {"Audio","Sonido","Àudio","звук","Som"};
    public static final String[] VIBRATION = {"Vibration","Vibración","Vibració","вибрация","Vibração"};
    public static final String[] REMOVE_ADS = {"Remove ads","Quitar anuncios", "Treure els anuncis","Убрать рекламу","Remover anúncio"};
    public static final String[] UNLOCK_ALL_LEVELS = {"Unlock all the levels","Desbloquear todas los niveles", "Desbloquejar tots els nivells","Разблокировать все уровни","Desbloquear todos os níveis"};
    public static final String[] ABOUT_NEVER_HAVE_I_EVER = {"About Never Have I Ever","Acerca de Yo Nunca", "Sobre Jo Mai Mai","О нас","Sobre o Eu Nunca"};
    public static final String[] DESCRIPTION_OF_NEVER_HAVE_I_EVER = {"Never Have I Ever (from the creators of Game of Shots) is the game for drink and have a good time with your friends where you discover a lot of secrets of the other people.","Los creadores de Game of Shots te presentan Yo Nunca, el mítico juego para beber convertido en app dónde descubrirás los secretos más ocultos de las personas que te rodean.", "Els creadors de Game of Shots et presenten Jo Mai Mai, el mític joc per beure convertit en app on descobriràs els secrets més ocults de les persones que t'envolten.", "Играй бесплатно в одну из самых популярных игр для компаний и вечеринок “Я никогда” и узнай все секреты друзей!","Os criadores do Game of Shots apresentam o Eu Nunca, o lendário jogo de bebida, agora em aplicativo, para descubrir os segredos mais ocultos das pessoas ao seu redor."};
    public static final String[] WKS_RESPONSABILITY = {"Bright Otter Games is not responsible for the misuse that can be given to this application.","Bright Otter Games no se hace responsable del mal uso que se le puede dar a esta aplicación.", "Bright Otter Games no es fa responsable del mal ús que se li pot donar a aquesta aplicació.", "Компания Bright Otter Games не несет ответственности за любое ненадлежащее использование данного приложения","Bright Otter Games não se responsabiliza pelo mau uso desse aplicativo."};
    public static final String[] RATE_APP = {"Rate this app","Valorar Yo Nunca", "Valorar Jo Mai Mai", "Оценить приложение","Avaliar 'Eu Nunca'"};
    public static final String[] RATE_WITH_FIVE_STARS = {"Rate with 5 stars", "Valorar con 5 estrellas", "Valorar amb 5 estrelles", "Оценить приложение","Avaliar com 5 estrelas"};
    public static final String[] RATE_WITH_FIVE_STARS_SHORT = {"Give 5 stars", "Dar 5 estrellas", "Donar 5 estrelles", "Дай 5 звезд","Avaliar 'Eu Nunca'"};
    public static final String[] DATA_LOADER_TITLE = {"Loading your sentences for your epic party...","Cargando tus frases para tú fiesta más mítica...", "Carregant les teves frases per la festa més mítica...", "Загрузка ваших фраз для самой мифической вечеринки ...","Carregando suas frases para sua festa mais mítica ..."};
    public static final String[] MAIN_ALERT_MESSAGE = {"Do you want to close Never Have I Ever?","¿Seguro que quieres cerrar Yo Nunca?", "Segur que vols sortir de Jo Mai Mai?", "Вы уверены, что хотите закрыть приложение?","Você tem certeza que deseja fechar o 'Eu nunca'?"};
    public static final String[] MAIN_ALERT_TITLE = {"Don't stop the party!","¡Que no pare la fiesta!", "Que no pari la festa!", "Не останавливай вечеринку","Não pare a festa!"};
    public static final String[] ALERT_MESSAGE = {"Do you want to leave?","¿Quieres volver al menú principal?", "Vols tornar al menú inicial?", "Вы хотите вернуться в главное меню?","Deseja voltar ao menu principal?"};
    public static final String[] ALERT_TITLE = {"Exit","Vas a salir del juego", "Sortiràs del joc", "Вы выходите из игры","Você vai sair do jogo"};
    public static final String[] ALERT_YES = {"Yes","Si","Si", "да","Sim"};
    public static final String[] ALERT_NO = {"No","No","No", "нет","Não"};
    public static final String[] SPECIAL_CARD_START = {"Welcome!","Empezamos...","Comencem...","Мы начинаем ...","Começamos..."};
    public static final String[] SPECIAL_CARD_START_DESCRIPTION = {"Read each card out loud and people who have done the action that appears on the screen drink the indicated shots.","Lee en voz alta cada carta y las personas que han hecho la acción que aparece en pantalla beben los tragos indicados", "Llegeix en veu alta cada carta i les persones indicades que han fet l'acció que apareix a la pantalla beuen els glops indicats.", "Прочитайте каждое письмо вслух, и люди, выполнившие действие на экране, пьют указанные напитки","Leia cada carta em voz alta e as pessoas que fizeram a ação que aparece na tela, bebem as doses indicadas"};
    public static final String[] SPECIAL_CARD_SPECIAL = {"Special!","¡Especial!","¡Especial!","специальные!","Especial!"};
    public static final String[] LEVEL = {"Level: ","Nivel: ","Nivell: ","Уровень: ","Nível: "};
    public static final String[] CANCEL = {"Cancel","Cancelar","Cancel·lar","отменить","Cancelar"};
    public static final String[] BACK = {"Back","Volver","Tornar Enrere","возвращайся","Voltar"};
    /**
     * Singular and plural forms of the same word, kept in separate arrays so the caller can pick
     * one by count.
     */
    public static final String[] SHOT = {"shot","trago","glop","ласточка","dose"};
    public static final String[] SHOTS = {"shots","tragos","glops","ласточки","doses"};
    /**
     * The count placeholder is the bare token X, not a braced one. A plain text replace of X would
     * change every capital X in the string. Each entry here holds exactly one, and the Russian
     * entry's other letters are Cyrillic. The count of one has its own array, PENALTY_1_SHOT, with
     * a literal 1 and singular wording.
     */
    public static final String[] PENALTY_MORE_1_SHOT = {"Who made this action drinks X shots.","Beben X tragos las personas del grupo que lo han hecho","Beuen X glops les persones del grup que ho han fet","тот игрок, кто признается, что делал описанное действие, делает X глоток.","Bebam X doses quem tenha feito isso do grupo."};
    public static final String[] PENALTY_1_SHOT = {"Who made this action drink 1 shot.","Beben 1 trago las personas del grupo que lo han hecho","Beuen 1 glop les persones del grup que ho han fet","тот игрок, кто признается, что делал описанное действие, делает 1 глоток.","Bebam 1 doses quem tenha feito isso do grupo."};

    /**
     * Substitution tokens that appear inside the translation entries. Their values must stay
     * identical to the text embedded in those arrays.
     */
    public static final String X = "X";
    public static final String TOTAL = "{Total}";
    public static final String CURRENT = "{Current}";

    /**
     * Token spelling taken from the Spanish wording, but used unchanged in all five SELECTED_PACKS
     * entries.
     */
    public static final String REPLACED_TEXT_OF_SELECTED_PACKS_1 = "{nº seleccionadas}";
    public static final String REPLACED_TEXT_OF_SELECTED_PACKS_2 = "{nº total}";
    public static final String PRICE = "{Price}";
    public static final String PACK_NAME = "{Pack name}";

    public static final String ID = "id";
    public static final String ALL_PLAYERS = "allPlayers";

    public static final String SPECIAL_CARD = "Special Card";
    public static final String INDIVIDUAL_CARD = "individualCard";

    /**
     * AdMob identifiers, one for each ad format plus the app-level id.
     */
    public static final String BANNER_ADMOB_APP_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String VIDEO_REWARD_ADMOB_APP_ID = "YOUR_VIDEO_REWARD_AD_UNIT_ID";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static final String INTERSTITIAL_ADMOB_APP_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Identifier strings for the interstitial, rewarded video and banner formats, defined apart
     * from the three matching unit ids above. No app-level id exists in this set.
     */
    public static final String INTERSTITIAL_TEST_ADMOB_APP_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String VIDEO_REWARD_TEST_ADMOB_APP_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String BANNER_TEST_ADMOB_APP_ID = "ca-app-pub-3940256099942544/6300978111";

    public static final String OK = "OK";

    /**
     * Nested so that its names live in their own scope: Constants.Purchase.FREE is the String
     * "free", while Constants.FREE is the translation array. The two do not clash even though both
     * are named FREE.
     */
    public static class Purchase {
        public static final String ADS = "ads";
        public static final String REWARD = "reward";
        public static final String ALL_PACKS = "all_packs";
        public static final String REGISTER = "register";
        public static final String FREE = "free";
        public static final String RATE = "rate";
        public static final String WATCH_VIDEO = "watchVideo";
        public static final String IS_PAID = "isPaid";
        /**
         * Held as display text with the currency sign included, not as a number. It fits the form
         * expected where the PRICE token is replaced, but cannot be used for arithmetic.
         */
        public static final String EXAMPLE_PACK_PRICE = "1.5€";
    }

    /**
     * Returns one translation by testing the code against the five language constants in turn and
     * indexing the array with the matching *_POS. For example, getString(SPANISH, START) matches
     * at SPANISH_POS = 1 and returns "Empezar". The array must have an entry at that index; an
     * array shorter than the index throws ArrayIndexOutOfBoundsException for that language.
     */
    public static String getString(String language, String[] translationsMap) {
        // language.equals is called on the argument, so a null language throws
        // NullPointerException here rather than falling through to the empty result. The five
        // codes are all different, so the order of the checks does not change which entry is
        // returned.
        if (language.equals(ENGLISH)) return translationsMap[ENGLISH_POS];
        if (language.equals(SPANISH)) return translationsMap[SPANISH_POS];
        if (language.equals(CATALAN)) return translationsMap[CATALAN_POS];
        if (language.equals(RUSSIAN)) return translationsMap[RUSSIAN_POS];
        if (language.equals(PORTUGUESE)) return translationsMap[PORTUGUESE_POS];
        // Any unrecognised code, including a code in the wrong case, returns an empty String
        // rather than null. Callers therefore get blank text instead of a crash, but the mistake
        // is silent.
        return "";
    }
}
