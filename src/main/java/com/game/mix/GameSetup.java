/*
 * Sets the game's shared static state to its start-up values and provides a later partial reset.
 * initializeSettings clears engine, input, asset and state holders to nulls, zeros and flags. It
 * builds a few helper objects and fills the text, colour, coin-pack, level-order, theme and store
 * tables that other classes read by index, then returns 0. The per-language text tables follow the
 * ten-entry order of languageCodes, so a language sits at the same position in each table.
 * resetGameData later overwrites the update rate and the app and calls FileStore.reset(); it
 * assigns nothing else here directly.
 */
package com.game.mix;

abstract class GameSetup {

	/**
	 * Cleared to null by initializeSettings; nothing in this class ever assigns a banner to it.
	 */
	static AdBanner activeBanner;
	/**
	 * Receives a new NotificationHelper on each call to initializeSettings, so a helper from an
	 * earlier call is no longer reachable through this field.
	 */
	static NotificationHelper notifications;
	/**
	 * Starts at 7 during start-up. adInterval is set to 11 and adsEnabled to false in the same
	 * pass.
	 */
	static int adCountdown;
	/**
	 * Set to false during start-up; no code in this class sets it to true.
	 */
	static boolean initialized;
	static BitmapFont lightFont;
	static boolean adsEnabled;
	static int adInterval;
	/**
	 * Eight store link prefixes filled at start-up; packageNames has the same eight positions, so
	 * an index picks matching entries in both.
	 */
	static String[] storeUrls;
	/**
	 * Zeroed again on every start.
	 */
	static int retryCount;
	static String[] packageNames;
	/**
	 * Set to false partway through initializeSettings, next to the ad values.
	 */
	static boolean soundEnabled;

	/**
	 * Runs as one straight pass with no branches or loops, so each call writes exactly the same
	 * values. The objects it builds (audio, config loader, notification helper, caches, purchase
	 * setup) are new on every call. Until it has run, the tables it fills hold Java's default
	 * values unless other code has set them, so code that reads them depends on this call having
	 * happened first.
	 */
	public static int initializeSettings() {
		// 60 is the normal update rate. pausedUpdateRate is set to 4 a little further down, and
		// resetGameData later lowers this same field to 30.
		GameState.updateRate = 60;
		// A new start replaces the app that an earlier start created.
		Engine.app = null;
		Engine.util1 = null;
		Engine.util2 = null;
		// Unlike the fields around it, connectivity is read from the device instead of being
		// cleared, so it reflects conditions at the moment this method runs.
		Engine.connectivity = DeviceInfo.connectivity();
		GameState.app = null;
		ConfigLoader.installProgress = new ConfigLoader().open(-1, null);
		GameState.audio = Audio.create();
		Base64.decodeTable = ArrayUtil.EMPTY;
		// This is the standard 64-character Base64 alphabet. Positions 0–25 hold A–Z, 26–51 hold
		// a–z, 52–61 hold the digits, and 62 and 63 hold + and /. For example, 'c' sits at 26 + 2
		// = 28.
		Base64.alphabet =
				"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		// Stored as hex text with two characters per byte; it is assigned as is, with no parsing
		// in this method.
		HexData.value = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		FileStore.current = null;
		// -1 means no language has been picked yet. It is not a valid index into the ten-entry
		// tables, so using it there before a real value is set throws
		// ArrayIndexOutOfBoundsException.
		GameState.languageIndex = -1;
		FileStore.languageData = null;
		Assets.current = null;
		Assets.renderState = new RenderState().self();
		TextureFilter.defaultFlags = 0;
		AudioBridge.player = null;
		RegisterBridge.backend = null;
		Engine.counter = 0;
		Engine.offset = 0;
		// A zero-length array rather than null, so a loop over points does nothing instead of
		// failing on a null reference.
		Engine.points = new Point3[0];
		Engine.target = null;
		Assets.cache = null;
		// Input starts with nothing pressed and no pointers counted, while both touch and key
		// input are left allowed.
		InputFlags.pressed = false;
		InputFlags.pointerCount = 0;
		Engine.state = 0;
		GameState.sounds = null;
		InputFlags.acceptTouch = true;
		InputFlags.acceptKeys = true;
		// Scale stays 0 until other code assigns it, so any size multiplied by it comes out as 0
		// before then.
		GameState.scale = 0.0f;
		GameState.screen = null;
		// While paused the rate is 4, against 60 for normal running.
		GameState.pausedUpdateRate = 4;
		GameState.redrawRequested = false;
		GameState.resetList = new HintSystem().build();
		Clock.current = null;
		// The purchase setup runs first and listener is cleared after it, so anything setup() left
		// in listener does not survive start-up.
		Clock.sources = new PurchaseManager().setup();
		PurchaseManager.listener = null;
		GameState.debug = false;
		retryCount = 0;
		// A fixed value that is the same on every start, rather than one taken from the clock.
		RandomUtil.seed = 1234;
		activeBanner = null;
		AdBanner.baseUrl = "https://apps.studio.example/ads/";

		initialized = false;

		SharedState.current = null;
		Globals.nightMode = false;
		GameHolder.sharedInstance = new FontLoader().load();
		GameState.assets = new ImageCache().initCache();
		// The Dimens colours are RGB triples with three equal parts, which makes them greys. In
		// order of brightness they are black 0, nearBlack 32, charcoal 48, darkGray 64, dimGray
		// 96, gray 128, silver 192, lightGray 224, offWhite 248 and white 255.
		Dimens.darkGray =
				new int[] { 64, 64, 64
		};
		// Flags are 1 for the first seven languages and 0 for zh, ja and ko. The same three
		// indexes are 0 in languageSizes and puzzlesPerLevel and hold empty strings in the bonus,
		// help, theme and word texts, so keep these rows in step when a language gains full text.
		FileStore.languageEnabled =
				new int[] { 1, 1, 1, 1, 1, 1, 1, 0, 0, 0
		};
		// This order fixes the language index used by the tables here: 0 en, 1 fr, 2 ru, 3 es, 4
		// pt, 5 de, 6 it, 7 zh, 8 ja, 9 ko. For example, index 2 picks "ИГРАТЬ" from playLabels
		// and "Побережье" from column 3 of the first theme row.
		GameState.languageCodes =
				new String[] { "en", "fr", "ru", "es", "pt", "de", "it", "zh",
										"ja", "ko"
		};
		Dimens.baseColor = ArrayUtil.EMPTY;

		// Chained assignment makes palette and tints the same array object. Its six rows are the very
		// arrays stored in red, orange, yellow, green, blue and purple, so writing through any
		// one of these names changes what the others see. Each row is a triple in 0–255, the same
		// shape as the Dimens triples.
		Globals.tints =
				Globals.palette =
						new int[][] {
								Globals.red =
										new int[] {
												235, 95, 80
										},
								Globals.orange =
										new int[] {
												254, 148, 88
										},
								Globals.yellow =
										new int[] {
												254, 207, 65
										},
								Globals.green =
										new int[] {
												144, 184, 111
										},
								Globals.blue =
										new int[] {
												112, 168, 255
										},
								Globals.purple =
										new int[] {
												140, 88, 162
		}
		};
		// Each name is written in its own language and script rather than in the active language.
		Strings.languageNames =
				new String[] { "English", "Français", "Русский", "Español",
								"Português", "Deutsch", "Italiano", "中文", "日本語",
								"한국어"
		};
		Dimens.white =
				new int[] {
						255, 255, 255
		};
		FontScale.scale = 1.0f;
		Fonts.regular = null;
		lightFont = null;
		Fonts.title = null;
		Strings.playLabels =
				new String[] { "PLAY", "JOUER", "ИГРАТЬ", "JUGAR", "JOGAR",
								"SPIEL", "GIOCARE", "玩", "遊ぶ", "플레이"
		};
		// Four entries, for en, fr, es and it, are the same word RESET, so equal strings at
		// different indexes are normal in this table.
		Strings.resetLabels =
				new String[] { "RESET", "RESET", "ОЧИСТИТЬ", "RESET",
								"RESETAR", "ZURÜCKSTELLEN", "RESET", "重置", "リセット",
								"재설정"
		};
		Dimens.offWhite =
				new int[] {
						248, 248, 248
		};
		Dimens.dimGray =
				new int[] {
						96, 96, 96
		};
		// Only the en, fr, ru and ja entries contain \n to break the warning over lines; the other
		// six are single strings with no break.
		Strings.resetWarnings =
				new String[] { "All progress\nwill be erased!",
								"Tout progres\nsera effacé!",
						"Все уровни\nбудут очищены!",
						"¡Todo progreso sera borrado!",
						"Todo progresso será apagado!",
						"Alle Fortschritte werden gelöscht!",
						"Tutti i livelli saranno azzerati!",
						"所有进度都会被删除！", "すべての進行状況\nが消去されます！",
						"모든 진행 사항이 지워집니다!"
		};
		Strings.cancelLabels =
				new String[] { "CANCEL", "ANNULER", "ОТМЕНИТЬ", "ANULAR",
								"CANCELAR", "KÜNDIGEN", "CANCELLARE", "取消",
								"キャンセルする", "취소"
		};
		Strings.languageLabels =
				new String[] { "language", "langue", "язык", "lengua",
								"língua", "Sprache", "lingua", "语言", "言語", "언어"
		};
		Dimens.lightGray =
				new int[] {
						224, 224, 224
		};
		Strings.installLabels =
				new String[] { "INSTALL", "INSTALLEZ", "УСТАНОВИТЬ",
								"INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE",
								"安装", "インストールする", "설치"
		};
		Dimens.gray =
				new int[] {
						128, 128, 128
		};
		// Multiplied by puzzlesPerLevel, these sizes give the largest value in the matching
		// levelOrder row. For English, 13 × 25 = 325, and row 0 reaches 325. For Russian, 16 × 25
		// = 400, and row 2 reaches 400. The zero sizes for zh, ja and ko give 0.
		FileStore.languageSizes =
				new int[] { 13, 13, 16, 13, 13, 13, 13, 0, 0, 0
		};
		BillingStore.instance = null;
		PlayerHolder.player = null;
		// coinPackAmounts, coinPackIds, coinPackPrices and the columns of coinPackNames are
		// parallel by index. For example, index 0 pairs 600 coins with "com.sgg.mix.some", price
		// "1.99" and "SOME COINS". All four must keep four entries in the same order.
		FileStore.coinPackAmounts =
				new int[] {
						600, 2000, 5000, 11000
		};
		// Each id extends the package name stored at packageNames positions 1 to 3 with a suffix
		// for its pack.
		FileStore.coinPackIds =
				new String[] {
						"com.sgg.mix.some", "com.sgg.mix.more",
								"com.sgg.mix.many", "com.sgg.mix.fortune"
		};
		StoreConnection.current = null;
		notifications = new NotificationHelper();
		// These two values sit next to the notification title and text tables that follow. Note
		// that startCoins, set further down, is 100, which is twice this bonus amount.
		FileStore.bonusDelayHours = 24;
		FileStore.bonusAmount = 50;
		TextResources.bonusNotificationTitles = new String[] {
				"Bonus coins delivered", "Jetons bonis livrés",
						"Призовые монеты готовы", "Recibiste un bono",
						"Você recebeu um bônus", "Sie erhielten einen Bonus",
						"Hai ricevuto un bonus", "", "", ""
		};
		TextResources.bonusNotificationTexts = new String[] {
				"Touch to collect your prize.",
				"Appuyer pour collecter votre prix.",
						"Нажмите чтобы получить приз.",
						"Toque aquí para recoger su premio.",
						"Toque aqui para recolher o seu prémio.",
						"Tippen Sie hier, um Ihren Preis zu sammeln.",
						"Toccare qui per ritirare il premio.", "", "", ""
		};
		Strings.waitLabels =
				new String[] {
						"please wait", "chargement en cours", "подождите пожалуйста",
						"espere por favor", "aguarde por favor", "bitte warten",
						"attendere prego", "请稍候", "お待ちください", "잠시 기다려 주십시오"
		};
		// Holds one letter per language in languageCodes order. Most match the first letter of the
		// code, but es maps to s, de to g and zh to c, so the letter cannot be derived from the
		// code.
		GameState.languageLetters =
				new String[] { "e", "f", "r", "s", "p", "g", "i", "c", "j", "k"
		};
		FileStore.startCoins = 100;
		Strings.coinWords =
				new String[] { "coins", "pièces", "монет", "monedas",
								"créditos", "Münzen", "monete", "硬币", "コイン", "코인"
		};
		Strings.bonusNotes =
				new String[] {
						"Thank you for playing!", "Merci de jouer!",
						"Спасибо! Заходите почаще.", "Gracias a jugar!",
						"Obrigado a jogar!", "Vielen Dank zu spielen!",
						"Grazie di giocare!", "", "", ""
		};
		Strings.rewardTitles =
				new String[] { "BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS",
								"BONUS", "BONUS", "奖励", "ボーナス", "보너스"
		};
		Strings.okLabels =
				new String[] { "ok", "ok", "ок", "ok", "ok", "ok", "ok", "好",
						"OK", "확인"
		};
		Dimens.charcoal =
				new int[] {
						48, 48, 48
		};
		Strings.chooseLevelLabels =
				new String[] { "choose level", "choisir niveau",
						"выбери уровень", "eligir el nivel", "escolher o nível",
						"Ebene wählen", "scegliere il livello", "选择等级", "レベルを選択する",
						"레벨 선택"
		};
		// Thirteen rows of eight columns each. Column 0 is a digit string from 4 to 6 that must be
		// parsed as text. Columns 1 to 7 hold the theme name in en, fr, ru, es, pt, de, it order,
		// so language index i maps to column i + 1, and indexes 7 to 9 fall past the end of every
		// row.
		ThemeTable.themes = new String[][] {
				{ "6", "Seaside", "Mer", "Побережье", "Playa", "Mar", "Strand",
								"Mare" },
				{ "4", "Waterfall", "Cascades", "Водопад", "Cascada", "Cascata",
								"Wasserfall", "Cascata" },
				{ "5", "Desert", "Désert", "Пустыня", "Desierto", "Deserto",
								"Wüste", "Deserto" },
				{ "6", "Tropics", "Tropiques", "Тропики", "Zona tropical",
								"Trópicos", "Tropen", "Tropici" },
				{ "6", "Sunrise", "Lever du soleil", "Восход", "Orto",
								"Amanhecer", "Sonnenaufgang", "Levata del Sole" },
				{ "4", "Reflection", "Réflexion", "Отражение", "Reflexión",
								"Reflexão", "Reflexion", "Riflessione" },
				{ "4", "Canyon", "Canyons", "Каньон", "Cañones", "Cânion",
								"Canyon", "Gola" },
				{ "4", "Mountains", "Montagnes", "Горы", "Montañas", "Montanhas",
								"Berge", "Montagna" },
				{ "5", "Aurora", "Aurores", "Северное сияние", "Auroras",
								"Auroras", "Auroras", "Aurora" },
				{ "4", "Terraces", "Terrasses", "Террасы", "Bancal",
								"Terraceamento", "Terrasse", "Terrazzamento" },
				{ "5", "Winterland", "Hiver", "Зима", "Invierno", "Inverno",
								"Winter", "Inverno" },
				{ "4", "Sky", "Ciel", "Небо", "Cielo", "Céu", "Himmel", "Cielo" },
				{ "4", "Night", "Nuit", "Ночь", "Noche", "Noite", "Nacht",
								"Notte" }
		};
		// The zh, ja and ko entries are 0 here, as they are in languageSizes.
		FileStore.puzzlesPerLevel =
				new int[] {
						25, 25, 25, 25, 25, 25, 25, 0, 0, 0
		};
		// Seven rows, one per enabled language in languageCodes order. zh, ja and ko have no row,
		// so indexing levelOrder with 7 to 9 throws. Values start at 1, not 0, and the rows differ
		// in length: the Russian row runs to 400 while the English row stops at 325.
		FileStore.levelOrder =
				new int[][] {
						{ 11, 14, 40, 1, 18, 10, 21, 71, 34, 46, 47, 22, 52, 112, 123, 232, 297, 228, 229, 234, 213,
								314, 225, 208, 7, 2, 5, 6, 4, 15, 17, 19, 16, 64, 62, 48, 66, 36, 27, 25, 37, 101, 120, 89, 73, 111, 74,
								133, 155, 251, 159, 160, 197, 183, 233, 224, 313, 315, 307, 311, 187, 20, 8, 3, 42, 30, 56, 54, 58, 31,
								63, 35, 61, 65, 70, 38, 50, 98, 124, 86, 119, 84, 318, 87, 116, 105, 109, 113, 248, 82, 81, 103, 78, 79,
								80, 277, 300, 266, 296, 260, 238, 316, 223, 291, 240, 283, 286, 235, 290, 299, 148, 263, 157, 139, 136,
								134, 135, 144, 320, 195, 126, 153, 278, 174, 319, 200, 179, 279, 226, 305, 312, 239, 196, 204, 310, 309,
								308, 12, 28, 23, 67, 39, 51, 49, 45, 43, 33, 53, 59, 57, 60, 246, 96, 88, 249, 110, 102, 271, 91, 72,
								140, 265, 77, 75, 108, 85, 24, 93, 264, 270, 267, 272, 321, 288, 289, 301, 284, 294, 323, 280, 281, 222,
								247, 211, 131, 245, 244, 141, 146, 143, 241, 128, 169, 254, 259, 261, 221, 163, 303, 227, 230, 217, 282,
								182, 199, 181, 177, 167, 302, 218, 192, 206, 210, 193, 188, 212, 194, 236, 216, 185, 231, 9, 32, 68,
								256, 55, 26, 29, 324, 268, 106, 107, 258, 257, 83, 121, 76, 95, 242, 97, 115, 104, 92, 114, 147, 152,
								158, 127, 173, 132, 137, 138, 150, 273, 285, 205, 269, 262, 176, 165, 171, 207, 164, 129, 219, 287, 184,
								322, 168, 162, 220, 237, 170, 189, 186, 13, 41, 69, 44, 250, 100, 253, 274, 252, 94, 122, 142, 243, 156,
								276, 130, 275, 304, 145, 149, 151, 215, 306, 191, 202, 325, 166, 295, 293, 172, 198, 201, 175, 203, 214,
								190, 209, 125, 298, 99, 90, 118, 154, 178, 317, 161, 255, 117, 292, 180 },
						{ 1, 5, 10, 28, 248, 232, 291, 311, 213, 3, 18, 19, 14, 2, 21, 48, 22, 36, 23, 47, 100, 112, 155, 297,
								266, 240, 267, 229, 288, 134, 286, 319, 279, 207, 310, 224, 197, 313, 314, 309, 231, 308, 20, 8, 16, 15,
								11, 6, 4, 25, 148, 69, 38, 71, 58, 35, 70, 40, 65, 318, 50, 31, 63, 54, 64, 61, 30, 42, 46, 66, 67, 79,
								113, 85, 91, 98, 226, 104, 105, 249, 108, 89, 117, 76, 73, 72, 74, 260, 296, 151, 263, 277, 238, 281,
								289, 136, 300, 138, 236, 160, 225, 191, 285, 278, 166, 282, 196, 233, 239, 193, 237, 204, 183, 185, 208,
								52, 57, 62, 56, 55, 49, 34, 43, 26, 39, 45, 32, 90, 271, 268, 77, 84, 99, 86, 255, 87, 244, 242, 80,
								251, 270, 157, 102, 120, 118, 115, 122, 124, 144, 146, 258, 153, 137, 265, 128, 247, 139, 241, 223, 294,
								221, 301, 290, 316, 133, 323, 283, 174, 302, 167, 163, 303, 161, 171, 230, 228, 181, 195, 189, 315, 307,
								188, 187, 7, 17, 9, 41, 24, 256, 27, 51, 59, 53, 60, 324, 88, 96, 82, 94, 110, 119, 78, 243, 298, 101,
								103, 116, 97, 135, 245, 132, 131, 149, 156, 154, 147, 145, 158, 127, 321, 143, 320, 264, 262, 276, 269,
								261, 284, 299, 275, 159, 162, 184, 173, 219, 234, 211, 170, 164, 169, 176, 304, 168, 201, 305, 214, 198,
								179, 206, 220, 212, 203, 218, 210, 209, 216, 186, 12, 13, 33, 29, 37, 44, 81, 125, 250, 257, 123, 83,
								111, 274, 92, 109, 107, 178, 130, 222, 129, 317, 202, 280, 235, 217, 150, 140, 273, 259, 295, 205, 172,
								227, 175, 165, 177, 306, 200, 194, 325, 312, 215, 190, 199, 253, 93, 114, 246, 75, 322, 272, 152, 126,
								142, 293, 141, 182, 68, 254, 252, 106, 95, 192, 121, 287, 180, 292 },
						{ 47, 115, 360, 324, 125, 208, 245, 235, 180, 237, 187, 300, 215, 216, 292, 385, 293, 146, 135, 160, 166,
								202, 264, 198, 272, 181, 263, 169, 206, 179, 129, 232, 248, 311, 33, 323, 273, 312, 257, 101, 383, 286,
								214, 315, 330, 174, 284, 114, 162, 314, 228, 378, 56, 27, 142, 296, 297, 58, 13, 26, 281, 348, 35, 322,
								67, 34, 173, 145, 203, 153, 49, 38, 343, 2, 150, 318, 131, 382, 325, 190, 112, 24, 256, 178, 247, 199,
								254, 394, 337, 246, 210, 200, 201, 241, 204, 366, 224, 227, 365, 229, 234, 219, 209, 211, 361, 374, 253,
								197, 350, 155, 346, 158, 347, 278, 83, 338, 339, 128, 299, 139, 143, 148, 294, 279, 84, 395, 108, 188,
								102, 191, 359, 356, 182, 333, 175, 352, 111, 340, 177, 306, 329, 308, 25, 303, 302, 341, 275, 261, 274,
								271, 267, 353, 28, 285, 295, 363, 291, 36, 287, 258, 345, 159, 398, 130, 62, 185, 126, 73, 391, 69, 172,
								171, 45, 52, 151, 50, 46, 14, 137, 168, 59, 20, 85, 81, 380, 51, 109, 375, 103, 373, 386, 118, 388, 21,
								213, 31, 55, 98, 75, 53, 15, 321, 9, 319, 134, 334, 7, 72, 331, 87, 309, 29, 156, 44, 41, 362, 39, 17,
								167, 165, 328, 16, 22, 282, 37, 76, 358, 124, 23, 133, 40, 3, 64, 96, 326, 106, 240, 250, 231, 233, 243,
								249, 226, 195, 196, 244, 163, 193, 97, 393, 392, 94, 379, 335, 390, 183, 222, 154, 221, 289, 113, 223,
								99, 277, 259, 262, 242, 266, 230, 110, 252, 164, 207, 304, 205, 144, 42, 370, 396, 397, 367, 184, 138,
								238, 147, 149, 161, 157, 218, 170, 192, 384, 43, 225, 152, 82, 288, 8, 316, 332, 116, 298, 305, 301,
								310, 86, 127, 65, 132, 265, 32, 260, 189, 10, 268, 307, 357, 269, 400, 91, 176, 93, 90, 48, 141, 140,
								61, 54, 71, 136, 79, 78, 63, 4, 355, 283, 389, 19, 327, 290, 313, 342, 89, 6, 60, 117, 18, 70, 121, 123,
								239, 194, 220, 236, 351, 104, 270, 105, 212, 371, 255, 5, 369, 368, 376, 381, 251, 336, 349, 280, 317,
								344, 77, 399, 57, 354, 66, 30, 12, 95, 11, 68, 119, 1, 80, 88, 92, 320, 107, 186, 100, 217, 120, 364,
								276, 377, 387, 122, 74, 372 },
						{ 5, 11, 8, 10, 21, 112, 248, 151, 157, 213, 313, 14, 1, 19, 3, 56, 47, 23, 22, 71, 148, 81, 318, 120,
								116, 108, 103, 299, 286, 136, 240, 323, 319, 196, 291, 229, 232, 236, 311, 239, 188, 310, 314, 309, 6,
								2, 31, 42, 40, 32, 30, 38, 34, 70, 67, 49, 126, 63, 61, 58, 48, 46, 44, 43, 45, 86, 226, 123, 72, 249,
								117, 88, 79, 242, 82, 111, 221, 260, 281, 300, 237, 284, 169, 145, 155, 147, 128, 316, 234, 228, 224,
								160, 166, 214, 197, 191, 305, 308, 207, 204, 208, 13, 16, 20, 9, 15, 52, 27, 54, 65, 64, 35, 50, 28, 25,
								53, 41, 39, 37, 36, 74, 255, 244, 243, 268, 73, 324, 92, 90, 80, 251, 99, 233, 87, 271, 118, 102, 113,
								110, 122, 104, 119, 202, 158, 161, 276, 241, 267, 261, 258, 263, 264, 167, 266, 278, 146, 153, 137, 294,
								296, 144, 297, 290, 289, 283, 134, 321, 175, 282, 302, 303, 174, 279, 325, 189, 307, 193, 231, 315, 184,
								212, 190, 218, 209, 216, 187, 7, 4, 256, 29, 59, 51, 62, 33, 26, 254, 68, 115, 124, 121, 77, 91, 100,
								253, 98, 222, 139, 94, 78, 105, 85, 156, 106, 84, 83, 89, 101, 114, 246, 109, 162, 320, 173, 317, 322,
								301, 140, 269, 127, 265, 247, 230, 225, 217, 275, 280, 135, 295, 293, 133, 130, 138, 288, 163, 171, 205,
								164, 277, 168, 306, 165, 176, 220, 179, 181, 201, 206, 185, 183, 210, 186, 18, 17, 12, 66, 24, 107, 250,
								76, 270, 125, 273, 93, 298, 95, 96, 223, 97, 150, 272, 235, 304, 159, 245, 154, 259, 141, 149, 131, 129,
								312, 285, 198, 177, 211, 287, 203, 219, 195, 200, 227, 194, 199, 60, 55, 75, 257, 252, 152, 238, 132,
								172, 192, 170, 215, 182, 69, 57, 180, 274, 292, 262, 143, 178, 142 },
						{ 1, 11, 5, 10, 36, 57, 54, 21, 22, 76, 229, 291, 240, 136, 208, 311, 19, 40, 23, 50, 66, 65, 318, 113,
								148, 74, 261, 226, 236, 169, 286, 299, 249, 248, 278, 239, 197, 213, 207, 314, 310, 187, 8, 14, 3, 15,
								4, 2, 20, 16, 6, 71, 39, 70, 64, 63, 48, 30, 46, 42, 35, 34, 52, 32, 59, 56, 25, 257, 99, 91, 80, 86,
								87, 75, 88, 72, 124, 146, 108, 114, 323, 300, 285, 139, 134, 151, 283, 319, 288, 163, 155, 153, 281,
								247, 277, 260, 145, 259, 128, 266, 282, 232, 231, 160, 157, 228, 165, 186, 279, 176, 195, 189, 315, 313,
								309, 204, 9, 49, 33, 47, 38, 62, 26, 28, 58, 27, 31, 251, 253, 120, 255, 78, 92, 90, 89, 102, 103, 105,
								246, 101, 122, 138, 119, 117, 265, 116, 115, 268, 111, 118, 95, 225, 258, 275, 267, 167, 177, 126, 127,
								263, 131, 297, 294, 321, 316, 133, 221, 289, 284, 290, 230, 320, 280, 235, 194, 241, 233, 305, 212, 164,
								303, 234, 196, 227, 174, 193, 224, 206, 312, 307, 218, 185, 210, 183, 209, 13, 7, 17, 61, 67, 37, 68,
								29, 53, 45, 43, 256, 41, 24, 84, 82, 271, 85, 93, 270, 98, 97, 96, 104, 77, 243, 242, 112, 238, 324,
								141, 223, 107, 106, 109, 135, 317, 264, 237, 162, 276, 269, 159, 161, 244, 144, 262, 245, 147, 296, 140,
								301, 173, 214, 219, 184, 182, 211, 171, 203, 198, 306, 304, 220, 181, 179, 201, 199, 190, 308, 12, 60,
								44, 55, 254, 123, 250, 79, 222, 100, 121, 73, 110, 150, 149, 202, 175, 205, 322, 132, 152, 154, 293,
								168, 273, 302, 325, 172, 295, 170, 188, 191, 200, 216, 69, 252, 142, 51, 83, 178, 94, 298, 81, 125, 130,
								129, 158, 143, 215, 18, 274, 137, 272, 287, 292, 166, 192, 217, 156, 180 },
						{ 1, 11, 10, 14, 52, 21, 49, 66, 139, 108, 6, 17, 19, 2, 8, 47, 71, 69, 54, 64, 27, 117, 123, 277, 115,
								80, 100, 247, 134, 155, 151, 228, 224, 278, 183, 315, 313, 15, 3, 5, 43, 31, 63, 23, 30, 33, 22, 48, 28,
								62, 103, 318, 243, 97, 102, 101, 116, 74, 79, 271, 251, 88, 145, 106, 86, 195, 323, 300, 296, 319, 288,
								234, 266, 264, 286, 289, 294, 275, 126, 229, 262, 281, 225, 282, 201, 311, 227, 239, 231, 210, 204, 20,
								7, 4, 9, 16, 67, 40, 25, 65, 38, 51, 35, 56, 34, 61, 53, 94, 93, 114, 222, 122, 72, 90, 298, 242, 110,
								105, 258, 104, 283, 273, 121, 263, 320, 138, 144, 260, 269, 158, 299, 240, 291, 241, 156, 212, 147, 153,
								128, 200, 285, 197, 174, 186, 314, 213, 216, 218, 310, 13, 50, 55, 58, 29, 41, 36, 45, 98, 95, 76, 81,
								87, 75, 89, 78, 91, 268, 245, 111, 119, 109, 107, 113, 182, 135, 132, 211, 133, 272, 290, 284, 280, 276,
								157, 131, 317, 261, 127, 316, 306, 220, 165, 167, 176, 304, 215, 160, 303, 190, 312, 192, 205, 196, 187,
								209, 12, 39, 42, 59, 70, 26, 256, 96, 68, 32, 60, 46, 92, 324, 112, 124, 83, 148, 180, 154, 178, 82, 99,
								250, 230, 244, 248, 246, 137, 217, 321, 322, 136, 235, 173, 150, 202, 152, 301, 265, 194, 259, 129, 177,
								175, 221, 163, 232, 279, 172, 233, 237, 198, 295, 159, 189, 203, 193, 302, 325, 305, 206, 188, 308, 226,
								57, 24, 37, 44, 73, 120, 141, 142, 85, 270, 77, 146, 223, 84, 118, 181, 293, 267, 130, 297, 255, 161,
								169, 164, 219, 184, 166, 214, 207, 171, 199, 307, 208, 309, 18, 252, 254, 253, 125, 249, 191, 238, 140,
								168, 287, 185, 162, 179, 274, 257, 236, 143, 292, 149, 170 },
						{ 11, 10, 14, 21, 157, 213, 5, 1, 4, 19, 223, 36, 22, 40, 67, 156, 255, 134, 323, 240, 291, 296, 285,
								286, 163, 239, 310, 314, 313, 187, 3, 6, 8, 2, 65, 38, 71, 62, 23, 48, 68, 54, 30, 34, 63, 72, 271, 74,
								108, 113, 114, 112, 318, 169, 244, 130, 226, 96, 288, 294, 300, 160, 297, 299, 283, 319, 316, 153, 236,
								155, 266, 197, 315, 179, 311, 224, 208, 309, 204, 20, 17, 16, 64, 49, 47, 42, 61, 46, 59, 25, 50, 43,
								70, 31, 57, 35, 52, 39, 91, 92, 225, 98, 90, 252, 254, 78, 289, 251, 247, 245, 87, 80, 242, 76, 243, 99,
								120, 124, 184, 152, 154, 119, 116, 103, 107, 111, 115, 105, 267, 280, 284, 265, 264, 263, 259, 233, 260,
								173, 241, 158, 167, 140, 139, 221, 312, 303, 161, 171, 174, 282, 278, 166, 165, 196, 228, 232, 206, 183,
								325, 231, 188, 193, 218, 185, 12, 7, 18, 15, 256, 28, 26, 222, 27, 55, 33, 37, 58, 44, 138, 88, 83, 85,
								141, 117, 77, 109, 79, 132, 104, 249, 97, 89, 93, 101, 102, 268, 151, 237, 162, 293, 301, 148, 238, 135,
								136, 133, 143, 269, 321, 144, 147, 230, 281, 192, 261, 277, 229, 175, 214, 211, 302, 198, 195, 234, 275,
								191, 210, 307, 190, 199, 212, 216, 308, 209, 13, 9, 29, 32, 45, 24, 56, 60, 82, 100, 121, 86, 95, 73,
								270, 159, 110, 257, 84, 125, 94, 248, 246, 250, 118, 258, 324, 106, 235, 128, 127, 137, 320, 172, 290,
								149, 150, 227, 272, 142, 217, 262, 295, 306, 177, 170, 189, 182, 200, 305, 207, 186, 53, 66, 41, 298,
								178, 122, 81, 180, 194, 276, 273, 317, 146, 131, 145, 126, 292, 168, 176, 164, 304, 203, 219, 279, 287,
								215, 201, 181, 51, 123, 202, 75, 274, 220, 322, 129, 205, 69, 253 } };
		// Positions 0 and 6 are empty. Positions 1, 2, 3 and 7 end in = and position 4 ends in id,
		// so an identifier can be appended directly. Position 5 is a bare dotted name with no such
		// separator.
		storeUrls = new String[] { "", "market://details?id=", "amzn://apps/android?p=", "market://details?id=",
				"itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId=" };
		// A new Easing[31] is filled with null by Java, so all 31 slots stay empty until other
		// code assigns them; initialized is cleared alongside.
		Easing2.initialized = false;
		Easing2.easings = new Easing[31];
		Strings.hintLabels =
				new String[] { "hint", "indice", "подсказка", "pista", "pista",
								"Hinweis", "indizio", "提示", "ヒント", "힌트"
		};
		Strings.shopTitles =
				new String[] { "GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ",
								"PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN",
								"RICEVERE MONETE", "获得硬币", "コインをゲット", "코인 받기"
		};
		// Prices are kept as text with no currency sign and line up with coinPackAmounts by index.
		// Per unit of price, pack 0 gives 600 / 1.99 ≈ 302 coins, while pack 3 gives 11000 / 19.99
		// ≈ 550.
		FileStore.coinPackPrices =
				new String[] { "1.99", "4.99", "9.99", "19.99"
		};
		// Rows follow the language order and columns follow the pack index, so
		// coinPackNames[language][pack] gives the label. For example, [1][2] is "OR", the French
		// name for the 5000-coin pack.
		TextResources.coinPackNames =
				new String[][] { { "SOME COINS", "MORE COINS", "MANY COINS",
										"FORTUNE" },
								{ "BRONZE", "ARGENT", "OR", "FORTUNE" },
								{ "НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ" },
								{ "UNAS MONEDAS", "MÁS MONEDAS",
										"MUCHAS MONEDAS", "FORTUNA" },
								{ "BRONZE", "PRATA", "OURO", "SORTE" },
								{ "EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN",
										"VERMÖGEN" },
								{ "BRONZO", "ARGENTO", "ORO", "FORTUNA" },
								{ "一些硬币", "更多硬币", "很多硬币", "超多硬币" },
								{ "何枚かのコイン", "より多くのコイン", "沢山のコイン",
										"財産" },
								{ "일부 코인", "추가 코인", "많은 코인", "재산" } };
		Strings.forLabels =
				new String[] {
						"for", "pour", "за", "por", "por", "für", "per", "只要",
						"するために", "다음에 대한"
		};
		// Same ten-by-four shape as coinPackNames. An empty string means that pack has no extra
		// label, and the last three languages have none at all.
		TextResources.coinPackBadges =
				new String[][] { { "", "MOST POPULAR", "", "BEST VALUE" },
								{ "", "PLUS POPULAIRE", "", "MEILLEURE VALEUR" },
								{ "", "ПОЛЬЗУЕТСЯ СПРОСОМ", "", "ДЕШЕВО И" },
								{ "", "MÁS POPULAR", "", "MEJOR VALOR" },
								{ "", "MAIS POPULAR", "", "MELHOR VALOR" },
								{ "", "POPULÄRSTE WAHL", "", "BESTEN WERT" },
								{ "", "PIÙ POPOLARE", "", "SCELTA MIGLIORE" },
								{ "", "", "", "" }, { "", "", "", "" },
								{ "", "", "", "" } };
		Strings.freeLabels =
				new String[] {
						"free", "gratuit", "даром", "gratuito", "grátis",
						"kostenlos", "gratis", "免费", "フリー", "무료"
		};
		Strings.getLabels =
				new String[] { "get", "demander", "добавить", "pedir",
								"adquira", "erhalten", "acquisire", "获得", "ゲット",
								"받기"
		};
		TextResources.tutorialWords =
				new String[] {
						"WORD", "MOTS", "СЛОВО", "PALABRA", "PALAVRA", "WORT",
						"PAROLA", "", "", ""
		};
		Dimens.silver =
				new int[] {
						192, 192, 192
		};
		// amber is not one of the six palette rows, so code that walks palette or tints never
		// reaches it.
		Globals.amber =
				new int[] {
						249, 168, 37
		};
		Strings.tutorialTitles =
				new String[] { "RULES", "RÈGLEMENTS", "ПРАВИЛА", "REGLAS",
								"REGRAS", "REGELN", "REGOLAMENTO", "规则", "ルール", "규칙"
		};
		TextResources.helpTexts =
				new String[] {
						"Restore scrambled words by dragging and dropping each letter into its correct position.",
						"Déplacez chaque lettre dans sa position correcte et rétablissez les mots croisés.",
						"Перетащите все буквы на свои места и восстановите кроссворд.",
						"Mueva cada letra a su posición correcta y restablezca el crucigrama.",
						"Mova cada letra para a posição correta e restaure as palavras cruzadas.",
						"Bewegen Sie jeden Buchstaben in seine korrekte Position und stellen Sie das Kreuzworträtsel wieder her.",
						"Spostare ogni lettera nella sua posizione corretta e ripristinare la cruciverba.",
						"", "", ""
		};
		// Sound starts off on every start, and adsEnabled is likewise set to false a few lines
		// below.
		GameSetup.soundEnabled = false;
		// adInterval and adCountdown are kept as separate fields with different starting values,
		// 11 and 7.
		GameSetup.adInterval = 11;
		GameSetup.adCountdown = 7;
		TextResources.themeHints = new String[] {
				"The theme for each crossword will appear here.",
				"Le thème de chaque mot croisé apparaîtra ici.",
						"Тема для каждого кроссворда появится здесь.",
						"El tema de cada crucigrama aparecerá aquí.",
						"O tema para cada palavra cruzada aparecerá aqui.",
						"Das Thema für jedes Kreuzworträtsel erscheint hier.",
						"Qui verrà visualizzato il tema di ogni parola cruciverba.",
						"", "", ""
		};
		Dimens.nearBlack =
				new int[] {
						32, 32, 32
		};
		Dimens.black =
				new int[] {
						0, 0, 0
		};
		// 1.70158 is the usual back-easing constant, which gives roughly a 10% overshoot.
		// amplitude and period are both set to 1.0 next to it.
		Easing2.overshoot = 1.70158f;
		Easing2.amplitude = 1.0f;
		Easing2.period = 1.0f;
		Strings.remindLaterLabels =
				new String[] { "remind me later", "le rappeler plus tard",
								"напомни позже", "recordarlo más tarde",
								"lembrar depois", "erinnern Sie mich später",
								"ricorda in seguito", "稍后提醒我", "後で通知してください",
								"나중에 알림"
		};
		// These use the same eight positions as storeUrls. Positions 1 to 3 each pair a prefix
		// ending in = with this package name. Position 4 has a prefix ending in id but an empty
		// name, and the other positions are empty here.
		GameSetup.packageNames = new String[] { "",
				"com.sgg.mix", "com.sgg.mix", "com.sgg.mix", "", "", "", "" };
		GameSetup.adsEnabled = false;
		// ratePrompts, rateRewardTemplates and rateThanks are separate pieces. Most reward and
		// opinion entries begin with a space, newline or period, so they read as continuations of
		// the text before them; edit all three together for each language.
		Strings.ratePrompts =
				new String[] { "If you like this game,\nplease rate it",
								"Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion",
								"Если игра понравилась, напиши отзыв",
								"Si les gusta este juego, por favor, denos su opinión",
								"Se você curte esse jogo, por favor avalie",
								"Wenn Ihnen dieses Spiel spass macht, bewerten Sie es",
								"Se ti piace questo gioco,\nper favore dacci il tuo commento",
								"如果您喜欢这个游戏，\n请为它评分",
								"このゲームをお楽しみいただけましたら、\n評価をお願いいたします",
								"이 게임이 마음에 드시면, 평가해 주세요"
		};
		// %1 marks where a coin count is placed. For example, putting 50 into the English entry
		// gives "extra 50 coins." on its own line after "and receive".
		Strings.rateRewardTemplates =
				new String[] { "\nand receive\nextra %1 coins.",
								"\net recevez\n%1 pièces de plus.",
								" и получи %1 монет!",
								" y reciben %1 monedas suplementarias.",
								" e receba %1 créditos extras.",
								" und erhalten Sie %1 extra Münzen.",
								" e ricevere un extra di %1 monete.",
								"\n并获得额外的%1个硬币。",
								"\n評価いただくと、\nコインを%1枚獲得していただけます",
								" 그리고 추가 %1개의 코인을 받을 수 있습니다."
		};
		Strings.rateThanks =
				new String[] { ".\nYour opinion matters!",
								".\nVotre opinion est important!",
								".\nТвое мнение очень важно!",
								".\n¡Su opinión es muy importante!",
								".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!",
								".\nLa tua opinione è importante!", "。\n您的意见很重要！",
								"また是非、\n皆様のご意見をお聞かせください",
								". 여러분의 의견은 소중합니다!"
		};
		Strings.rateButtonLabels =
				new String[] { "RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR",
								"AVALIAR", "BEWERTEN", "CRITICARE", "评分", "評価する", "평가"
		};
		Strings.closeLabels =
				new String[] { "CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR",
								"ENCERRAR", "SCHLIESSEN", "TERMINARE", "关闭", "閉じる",
								"닫기"
		};
		// hintCosts, wordRewards and unlockThresholds are one-element arrays, so only index 0 is
		// valid in each. hintCosts[0] of 50 is half of startCoins.
		FileStore.hintCosts =
				new int[] {
						50
		};
		FileStore.wordRewards =
				new int[] {
						1
		};
		FileStore.unlockThresholds =
				new int[] {
						1
		};
		// Rows differ in length: es, pt and de have five messages and the other seven languages
		// have four. Picking an entry from a row must therefore use that row's own length, not a
		// fixed count.
		Strings.roundCompleteMessages =
				new String[][] {
						{ "Excellent!", "Perfect!", "Well done!", "Good job!" },
								{ "Excellent!", "Parfait!", "Félicitations!", "Bravo!" },
								{ "Отлично!", "Замечательно!", "Успех!", "Браво!" },
								{ "¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!" },
								{ "Excelente!", "Correto!", "Perfeito!", "Muito bem!",
										"Bravo!" },
								{ "Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!",
										"Good job!" },
								{ "Eccellente!", "Perfetto!", "Congratulazione!", "Brava!" },
								{ "太棒了！", "完美！", "很好！", "不错！" },
								{ "素晴らしい！", "パーフェクト！", "お見事！", "よくできました！" },
								{ "멋집니다!", "완벽합니다!", "잘했습니다!", "우수합니다!" } };
		Strings.continueLabels =
				new String[] { "NEXT", "SUIVANT", "ДАЛЬШЕ", "SIGUIENTE",
								"PRÓXIMO", "NÄCHSTE", "CONTINUARE", "下一个", "次へ", "다음"
		};

		// The words in purchaseTitles, purchaseNoticeTitles and purchaseErrorTitles mean success,
		// cancelled and error, with one entry per language in languageCodes order.
		Strings.purchaseTitles =
				new String[] {
						"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO",
						"PARABÉNS", "ERFOLG", "SUCCESSO", "成功", "成功しました", "성공"
		};
		// Each of the ten rows has five messages in the same order: thanks, cancelled, service
		// unavailable, in-app purchases disabled and request error. For example, [2][1] is
		// "Покупка отменена", the Russian cancellation message.
		Strings.purchaseMessages =
				new String[][] {
						{ "Thank you for your purchase", "Purchase is cancelled",
										"Service is unavailable",
										"In-app purchases are disabled", "Purchase request error" },
								{ "Merci pour votre achat", "Votre achat est annulé",
										"Service non disponible", "Les achats internes sont hors service",
										"Demande d'achat erreur" },
								{ "Спасибо за покупку", "Покупка отменена",
										"Сервис недоступен", "Магазин недоступен",
										"Ошибка при запросе" },
								{ "Gracias por su compra", "Compra anulada",
										"El servicio no está disponible",
										"Las compras están fuera de servicio", "Error en el pedido" },
								{ "Obrigado pela compra", "Sua compra foi cancelada",
										"Serviço está indisponível", "Compras internas estão desativadas",
										"Erro no processamento da compra" },
								{ "Vielen Dank für Ihren Kauf",
										"Kauf ist abgebrochen",
										"Dienst ist nicht verfügbar",
										"In-app-Kauf nicht aktiviert",
										"Kaufanfrage Fehler" },
								{ "Grazie per il vostro acquisto", "Il tuo acquisto viene annullato",
										"Servizio non disponibile", "Acquisti interni sono spenti",
										"Errore di richiesta di acquisto" },
								{ "感谢您的购买", "购买已取消", "服务不可用", "应用内购买已被禁用", "购买请求错误" },
								{ "ご購入ありがとうございます", "購入がキャンセルされました",
										"サービスをご利用いただけません", "アプリ内購入は無効に設定されています",
										"購入リクエスト エラー" },
								{ "구매해주셔서 감사합니다.", "구매가 취소됩니다.",
										"서비스를 사용할 수 없습니다", "인앱 구매를 사용할 수 없습니다",
										"구매 요청 오류" } };
		Strings.purchaseNoticeTitles =
				new String[] { "CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR",
							"CANCELADO", "STORNIERT", "ANNULLATO", "已取消",
								"キャンセルされました", "취소" };
		Strings.purchaseErrorTitles =
				new String[] {
						"ERROR", "ERREUR", "ОШИБКА", "ERROR",
						"ERRO", "FEHLER", "ERRORE", "错误", "エラー", "오류"
		};
		// The return value carries no status; this method returns 0 after every assignment, as
		// resetGameData does.
		return 0;
	}

	/**
	 * Replaces the update rate and the app, then resets FileStore; returns 0 on every path.
	 */
	public static int resetGameData() {
		// Unlike the 60 set at start-up, code reading updateRate sees 30 after a reset.
		GameState.updateRate = 30;

		// The app gets a fresh instance here, while start-up leaves it null; it is assigned
		// before FileStore.reset() runs.
		GameState.app = new MainActivity().init();

		// Runs after the update rate and app have been replaced, so anything reset() reads from
		// GameState already sees 30 and the new app.
		FileStore.reset();

		return 0;
	}
}
