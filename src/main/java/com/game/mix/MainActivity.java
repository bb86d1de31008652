package com.game.mix;

class MainActivity extends GameApplication {

    @Override
    public final int onCreate() {
        super.onCreate();
        GameSetup.retryCount = 1;
        // loadSounds seeds RandomUtil from the clock, so it must precede the random night-mode
        // default.
        loadSounds();
        GameSetup.activeBanner = new AdBanner().create("com.sgg.mix.1");
        GameSetup.activeBanner.load();
        GameSetup.initialized = GameState.audio.getBoolean("hadIAP", false);
        SharedState.current = new NetworkAdManager();
        SharedState.current.init("ca-app-pub-0000000000000000~0000000000", "ca-app-pub-0000000000000000/0000000000", null);
        // The stored nightMode wins. With no stored value, it is a coin flip.
        Globals.setNightMode(GameState.audio.getBoolean("nightMode", RandomUtil.nextRandom() < 0.5f));
        // Stored at once, so the coin flip is made only on the first launch.
        GameState.audio.putBoolean("nightMode", Globals.nightMode);
        GameState.audio.save(false);
        // The saved progress gives the language chosen at an earlier launch, with coins and levels.
        FileStore.load();
        Container screen;
        // A negative languageIndex means no language has been chosen yet. LanguageMenu then loads
        // fonts itself after a choice.
        if (GameState.languageIndex < 0) {
            screen = new LanguageMenu().build();
        } else {
            loadFonts();
            screen = new GameScreen().build();
        }
        GameState.setScreen(screen, true, true);
        PlayerHolder.player = new PlayerBuilder().configure(new PlayerConfig().create());
        String[] names = FileStore.coinPackIds;
        PlayerHolder.player.load(names, 1);
        PlayerHolder.player.start();
        NotificationHelper notifications = GameSetup.notifications;
        // Pending notifications are cancelled on create and on every start whenever notifications
        // exists.
        if (notifications != null) {
            notifications.cancelAll();
        }
        return 0;
    }

    @Override
    public final int onStart() {
        NotificationHelper notifications = GameSetup.notifications;
        if (notifications != null) {
            notifications.cancelAll();
        }
        return super.onStart();
    }

    /**
     * Suspending starts the timed bonus when none is pending: its date is bonusDelayHours hours
     * from now, and a notification is scheduled for the same time.
     */
    @Override
    public final int onStop() {
        if (GameState.languageIndex >= 0 && FileStore.getBonusDate() == null) {
            FileStore.setBonusDate(new Version().set(DeviceUtils.getTimeMillis() + FileStore.bonusDelayHours * 3600000));
            FileStore.save();
            GameSetup.notifications.scheduleNotification(1, 0, FileStore.bonusDelayHours, 0, 0, TextResources.bonusNotificationTitles[GameState.languageIndex], TextResources.bonusNotificationTexts[GameState.languageIndex], true);
        }
        return super.onStop();
    }

    public final MainActivity init() {
        super.register();
        return this;
    }

    public final void loadFonts() {
        int language = GameState.languageIndex;
        // languageIndex 7, 8 and 9 use a Chinese, Japanese or Korean Noto font for all three roles at
        // scale 1.2.
        if (language == 8 || language == 9 || language == 7) {
            FontScale.scale = 1.2f;
            String font = "";
            if (language == 7) {
                font = "fonts/noto/noto_medium_white_46_zh.txt";
            } else if (language == 8) {
                font = "fonts/noto/noto_medium_white_46_ja.txt";
            } else if (language == 9) {
                font = "fonts/noto/noto_medium_white_42_ko.txt";
            }
            Fonts.regular = BitmapFont.create(font, false);
            Vector2 spacing = new Vector2().self();
            spacing.vectorY = -6.0f;
            Fonts.regular.setSpacing(spacing);
            BitmapFont bitmapFont = Fonts.regular;
            GameSetup.lightFont = bitmapFont;
            Fonts.title = bitmapFont;
            return;
        }
        FontScale.scale = 1.0f;
        String titleFont = "fonts/roboto/roboto_black_63_white_euro.txt";
        // Index 2 gets the Cyrillic title font, and every other index the European one.
        if (language == 2) {
            titleFont = "fonts/roboto/roboto_black_70_white_cyr.txt";
        }
        // lightFont gets the light weight. Regular uses spacing -6 and title -14.
        GameSetup.lightFont = BitmapFont.create("fonts/roboto/roboto_light_35_white_combined.txt", false);
        Vector2 lightSpacing = new Vector2().self();
        lightSpacing.vectorY = -6.0f;
        GameSetup.lightFont.setSpacing(lightSpacing);
        Fonts.regular = BitmapFont.create("fonts/roboto/roboto_regular_35_white_combined.txt", false);
        Vector2 regularSpacing = new Vector2().self();
        regularSpacing.vectorY = -6.0f;
        Fonts.regular.setSpacing(regularSpacing);
        Fonts.title = BitmapFont.create(titleFont, false);
        Vector2 titleSpacing = new Vector2().self();
        titleSpacing.vectorY = -14.0f;
        Fonts.title.setSpacing(titleSpacing);
    }

    public final void loadSounds() {
        RandomUtil.seed = DeviceUtils.getTimeMillis();
        // Sound ids 0 to 3 are fixed, and LanguageMenu plays id 0 on each tap.
        GameState.sounds.addSound(0, new StringBuilder().append("sounds/click2").append(".ogg").toString(), 0, 1.0f);
        GameState.sounds.addSound(1, new StringBuilder().append("sounds/chime").append(".ogg").toString(), 1, 1.0f);
        GameState.sounds.addSound(2, new StringBuilder().append("sounds/coins").append(".ogg").toString(), 2, 1.0f);
        GameState.sounds.addSound(3, new StringBuilder().append("sounds/boing").append(".ogg").toString(), 3, 1.0f);
    }
}
