/*
 * Screen that plays one level of word puzzles. build lays out the layers and widgets and must run
 * before startLevel, which loads the deck and saved progress and calls refreshBoard to put the
 * next puzzle on boardView. update routes back inputs, touches and the hint button. Solved words
 * come back through onSolved, which pays rewards, saves, unlocks the next level and, on a finished
 * puzzle, shows the round display whose continue button leads to advance. levelIndex, turnCount
 * and replaying are shared by all these steps, and dialogs are created on first need and then
 * reused.
 */
package com.game.mix;

class LevelScreen extends Container implements TouchListener, Listener, GridListener {
    CheckBox dimOverlay = null;
    CheckBox shadeOverlay = null;
    InputPanel infoBar = null;
    ProgressBar hintButton = null;
    PuzzleLevelView boardView = null;
    TextButton shopPanel = null;
    /**
     * Six star emitters are built in build(). showRound only fires indices 0 to 3, the ones
     * layered at 8 above the shade overlay.
     */
    StarSprite[] stars = new StarSprite[6];
    int levelIndex = 0;
    /**
     * When true, hints never open the shop and cost nothing. Word rewards, level unlocks and saved
     * progress are also skipped.
     */
    boolean replaying = false;
    /**
     * The theme image index last shown. refreshBoard reloads the image only when the mapped index
     * differs from this.
     */
    int lastImageIndex = 0;
    PuzzleDeck deck = new PuzzleDeck().init();
    /**
     * Puzzles finished in this level. It starts from saved progress, or 0 on replay, and rises by
     * one for each fully solved puzzle in onSolved.
     */
    int turnCount = 0;
    Button tutorialDialog = null;
    Sprite2 themeImage = null;
    CrosswordPuzzle puzzle = null;
    TitleBar titleBar = null;
    LabeledButton infoDialog = null;
    MenuScene bonusDialog = null;
    /**
     * Set when onBack(true) was diverted into the bonus dialog. onSelect then leaves the screen
     * once that dialog answers.
     */
    boolean finishPending = false;
    ProgressBar continueButton = null;
    Label messageText = null;
    OptionsMenu ratingMenu = null;
    LabeledButton purchaseDialog = null;

    /**
     * Replaces any existing title bar with a new one 80% of the screen wide. It is centered
     * horizontally, a quarter of infoBar's height above infoBar's bottom. update removes it on the
     * next touch.
     */
    public final void showPointer() {
        TitleBar titleBar = this.titleBar;
        if (titleBar != null) {
            this.removeChild(titleBar);
        }
        this.titleBar = new TitleBar().initTitle(this.getWidth() * 0.8F);
        this.titleBar.setPivot(0.5F, 0.0F);
        this.titleBar.setPosition(this.getWidth() * 0.5F, this.infoBar.getBottom() - this.infoBar.getHeight() * 0.25F);
        this.addChild(this.titleBar);
    }

    public final void useHint() {
        int coins = FileStore.getCoins();
        int[] costs = FileStore.hintCosts;
        // Levels beyond the cost table reuse its last entry. With 3 costs, levelIndex 5 reads
        // costs[min(2, 5)] = costs[2].
        int cost = costs[MathUtil.minInt(ArrayUtil.length(costs) - 1, this.levelIndex)];
        if (coins < cost && !this.replaying) {
            this.shopPanel.animate(true);
        } else {
            // The charge is taken only after solveStep returns a slot, so a step that changes
            // nothing costs nothing.
            WordSlot slot = this.boardView.solveStep(false);
            if (slot != null) {
                if (!this.replaying) {
                    this.addCoins(-cost);
                    GameState.sounds.playSound(2, -1, 1.0F);
                }
                // A hint that completes a word goes through onSolved, which does its own saving
                // and rewarding. Otherwise only the partly filled slot is saved.
                if (slot.isComplete()) {
                    this.onSolved(slot);
                } else if (!this.replaying) {
                    this.puzzle.saveProgress(slot, true);
                }
            }
        }
    }

    public final void showRound() {
        int index = 0;
        // Stars 0 to 3 are placed at random spots with staggered delays of 0, 0.25, 0.5 and 0.75.
        while (index <= 3) {
            this.placeStar(index, RandomUtil.randomScaled(this.getWidth()), RandomUtil.randomScaled(this.getHeight()), index * 0.25F);
            ++index;
        }
        this.shadeOverlay.setChecked(true);
        GameState.sounds.playSound(1, -1, 1.0F);
        // String tables are indexed by GameState.languageIndex, not by this screen's levelIndex. One
        // of the first four messages is picked.
        String message = Strings.roundCompleteMessages[GameState.languageIndex][(int) RandomUtil.randomScaled(4.0F)];
        Label label = this.messageText;
        // The message label and continue button are created once at layer 9, then reused by making
        // them visible again. advance hides them.
        if (label == null) {
            this.messageText = new Label().init(message, Fonts.title, 1.0F, 1, false, false, 0.0F, 0.0F, "");
            this.addChildAt(this.messageText, 9);
        } else {
            label.setVisible(true);
            this.messageText.setText(message, "");
        }
        // The smaller factor wins, so the text fits both limits: 8% of content height in height and
        // 80% of screen width.
        this.messageText.scaleBy(MathUtil.minFloat(this.getContentHeight() * 0.08F / this.messageText.getHeight(), this.getWidth() * 0.8F / this.messageText.getWidth()), true, true);
        this.messageText.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.35F);
        // In night mode setColor is skipped, so the label keeps the color it was created with.
        if (!Globals.nightMode) {
            this.messageText.setColor(Globals.yellow);
        }
        ProgressBar progressBar = this.continueButton;
        if (progressBar == null) {
            float height = this.getContentHeight() * 0.07F;
            // For a content height of 1000 and a width of 600, height is 70 and 5*70 = 350 exceeds
            // 300, so the button is 300 wide.
            float width = MathUtil.minFloat(5.0F * height, this.getWidth() * 0.5F);
            this.continueButton = new ProgressBar().setup(width, height, Strings.continueLabels[GameState.languageIndex], Fonts.title, Dimens.baseColor, Globals.red, Dimens.baseColor, 0.5F, 0.8F);
            this.addChildAt(this.continueButton, 9);
        } else {
            progressBar.setVisible(true);
        }
        // The button is placed one button height below the message's bottom edge.
        this.continueButton.setPosition(this.getWidth() * 0.5F, this.messageText.getBottom() + this.continueButton.getHeight());
    }

    /**
     * Builds the dialog on first use, 40% by 30% of content height, centered and hidden, at the
     * given layer. Later calls only swap its texts. Both paths end by animating it in. Callers
     * store the returned dialog, so the next call reuses it instead of building another.
     */
    public final LabeledButton ensureDialog(LabeledButton target, String title, String message, int layer) {
        if (target != null) {
            target.setTexts(title, message);
        } else {
            target = new LabeledButton().build(0.4F * this.getContentHeight(), 0.3F * this.getContentHeight(), title, message, this, 0.035F);
            target.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.5F);
            target.setVisible(false);
            this.addChildAt(target, layer);
        }
        target.animate(true);
        return target;
    }

    public final void refreshBoard() {
        // lastImageIndex is reset to -1 in startLevel, so the first board of a level always loads
        // its theme image.
        int imageIndex = ThemeTable.mapIndex(this.levelIndex, this.turnCount, FileStore.puzzlesPerLevel[GameState.languageIndex]);
        if (imageIndex != this.lastImageIndex) {
            this.lastImageIndex = imageIndex;
            TextureFilter textureFilter = ThemeTable.loadThemeImage(this.levelIndex, imageIndex);
            Sprite2 icon = this.themeImage;
            if (icon != null) {
                icon.setImage(textureFilter, true, true);
            } else {
                this.themeImage = new Sprite2().init(textureFilter);
                this.addChildAt(this.themeImage, -1);
            }
            // The larger of the two ratios is used. A 400x400 image on a 600x1000 screen gets
            // factors 2.5 and 1.5, and 2.5 is taken, so neither dimension falls short of the
            // screen's.
            this.themeImage.scaleBy(MathUtil.maxFloat(this.getHeight() / this.themeImage.getHeight(), this.getWidth() / this.themeImage.getWidth()), true, true);
            this.themeImage.setPosition(this.getWidth() * 0.5F, this.getHeight() * 0.5F);
        }
        // nextPuzzle moves the deck on. advance checks deck.remaining() before calling
        // refreshBoard again.
        this.puzzle = this.deck.nextPuzzle();
        // adCountdown counts down once per board. At zero, SharedState is shown and the count
        // restarts from adInterval. If it is not ready yet, it is loaded and checked again on the
        // next board.
        if (GameSetup.adsEnabled && GameSetup.adInterval > 0 && !GameSetup.initialized) {
            if (GameSetup.adCountdown <= 0) {
                if (!SharedState.current.isAdLoaded()) {
                    SharedState.current.loadAd();
                } else {
                    SharedState.current.show();
                    GameSetup.adCountdown = GameSetup.adInterval;
                }
            } else {
                --GameSetup.adCountdown;
            }
        }
        // The tutorial flag is passed for the first two boards of level 0 only.
        boolean firstTurns = this.levelIndex == 0 && this.turnCount < 2;
        this.boardView.loadLevel(this.puzzle, firstTurns);
        this.infoBar.setTitle(this.puzzle.title.toUpperCase());
        // The pointer title bar shows on the second board of level 0, when turnCount is 1.
        if (this.levelIndex == 0 && this.turnCount == 1) {
            this.showPointer();
        }
        // Resumes the board paused by onSolved or setBoardPaused(true).
        this.setBoardPaused(false);
    }

    /**
     * With checkPending set, a pending banner is shown first and the exit is deferred through
     * finishPending. Otherwise a new GameScreen replaces this one.
     */
    @Override
    public final void onBack(boolean checkPending) {
        if (checkPending && this.showPendingMessage()) {
            this.finishPending = true;
            return;
        }
        GameState.setScreen(new GameScreen().build(), true, true);
    }

    @Override
    public final void onSubmit(boolean visible) {
        this.shopPanel.animate(visible);
    }

    @Override
    public final void onSelect(SlidingPanel panel, int choice) {
        // Dispatch goes by the identity of the panel that answered. Each branch reads choice in
        // that panel's own button order.
        if (panel == this.ratingMenu) {
            // Choice 0 is OptionsMenu's rate button, and these 50 coins match the amount its text
            // offers. The remind-later choice does nothing here.
            if (choice == 0) {
                FileStore.setRated(true);
                this.addCoins(50);
                FileStore.save();
                // The store link opens only when both the URL prefix and the package name are
                // non-empty. The coins are already saved either way.
                if (GameSetup.storeUrls[1].length() > 0 && GameSetup.packageNames[1].length() > 0) {
                    MathUtil2.openUrl(GameSetup.storeUrls[1] + GameSetup.packageNames[1]);
                }
            }
        } else if (panel == this.bonusDialog) {
            if (choice == 0) {
                GameSetup.activeBanner.markClicked();
                if (GameSetup.activeBanner.getReward() > 0) {
                    this.addCoins(GameSetup.activeBanner.getReward());
                    FileStore.save();
                }
                MathUtil2.openUrl(GameSetup.storeUrls[1] + GameSetup.activeBanner.getPackageName());
            } else if (choice == 1) {
                GameSetup.activeBanner.markDismissed();
            }
            // After the bonus dialog, a deferred exit goes ahead whatever the choice was.
            // onBack(false) keeps the banner from being asked again.
            if (this.finishPending) {
                this.onBack(false);
            }
        } else if (panel == this.shopPanel) {
            // Negative choices buy nothing.
            if (choice >= 0) {
                this.buyProduct(choice);
            }
        } else if (this.tutorialDialog != null && panel == this.tutorialDialog) {
            // Any answer to the tutorial dialog brings up the pointer title bar.
            this.showPointer();
        }
    }

    /**
     * super.update() gets first claim on the frame. Back inputs come next, then touches, and the
     * board view last.
     */
    @Override
    public final boolean update() {
        if (super.update()) {
            return true;
        }
        // Any of these back inputs leaves through onBack(true), so a pending banner can still
        // interrupt.
        if (RegisterBridge.keyHit(27) != 0 || RegisterBridge.joyHit(6, 0) != 0 || GameState.app.takeBackRequest(false)) {
            this.onBack(true);
            return true;
        }
        // Any touch dismisses the pointer title bar, even one that also hits a button.
        if (RegisterBridge.touchHit(0) != 0) {
            if (this.titleBar != null) {
                this.removeChild(this.titleBar);
                this.titleBar = null;
            }
            // While the continue button is showing, a touch elsewhere returns false and reaches
            // neither infoBar, the hint button nor the board.
            if (this.continueButton != null && this.continueButton.isVisible()) {
                if (this.continueButton.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                    GameState.sounds.playSound(0, -1, 1.0F);
                    this.advance();
                    return true;
                }
                return false;
            }
            if (this.infoBar.update()) {
                return true;
            }
            // Hints are refused while the board is paused, which covers the time from a finished
            // puzzle to the next refreshBoard.
            if (!this.boardView.isPaused() && this.hintButton.containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                GameState.sounds.playSound(0, -1, 1.0F);
                this.useHint();
                return true;
            }
        }
        if (this.boardView.update()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a word slot is completed, whether by the player or by useHint.
     */
    @Override
    public final void onSolved(WordSlot slot) {
        // The board is paused first so input stops while results are handled. The
        // unfinished-puzzle branch unpauses right away, and the finished one stays paused until
        // refreshBoard.
        this.setBoardPaused(true);
        // Dirty slots earn nothing. The reward index is clamped to the table's last entry, the
        // same way as hint costs.
        if (!slot.dirty && !this.replaying) {
            int[] rewards = FileStore.wordRewards;
            this.addCoins(rewards[MathUtil.minInt(ArrayUtil.length(rewards) - 1, this.levelIndex)]);
        }
        if (this.puzzle.isSolved()) {
            ++this.turnCount;
            if (!this.replaying) {
                // Levels past the threshold table use 0. With 20 puzzles per level and a threshold
                // of 5, the unlock happens once turnCount reaches 15, since 20 - 15 = 5.
                int threshold = this.levelIndex < ArrayUtil.length(FileStore.unlockThresholds) ? FileStore.unlockThresholds[this.levelIndex] : 0;
                // A next level whose state is already 1 is not passed to unlockLevel again.
                if (FileStore.puzzlesPerLevel[GameState.languageIndex] - this.turnCount <= threshold && FileStore.getLevelState(this.levelIndex + 1) != 1) {
                    FileStore.unlockLevel(this.levelIndex + 1);
                }
                this.puzzle.saveProgress(slot, true);
            }
            this.showRound();
        } else {
            if (!this.replaying) {
                this.puzzle.saveProgress(slot, true);
            }
            this.setBoardPaused(false);
            GameState.sounds.playSound(3, -1, 1.0F);
        }
    }

    @Override
    public final void onPuzzleSet(WordSlot slot) {
    }

    @Override
    public final void onItemAdded(int result, Purchase purchase, int coins, String sku) {
        // Result 1 shows nothing. Result 0 uses the purchase title and refreshes the coin display.
        // Results 2 and 3 use the notice title with their own message, and any other code falls
        // back to message 4 with the error title. All of them reuse purchaseDialog at layer 15.
        if (result == 0) {
            this.purchaseDialog = this.ensureDialog(this.purchaseDialog, Strings.purchaseTitles[GameState.languageIndex], Strings.purchaseMessages[GameState.languageIndex][result], 15);
            this.infoBar.setProgress(FileStore.getCoins());
            GameState.sounds.playSound(2, -1, 1.0F);
        } else if (result == 3) {
            this.purchaseDialog = this.ensureDialog(this.purchaseDialog, Strings.purchaseNoticeTitles[GameState.languageIndex], Strings.purchaseMessages[GameState.languageIndex][result], 15);
        } else if (result != 1) {
            if (result != 2) {
                this.purchaseDialog = this.ensureDialog(this.purchaseDialog, Strings.purchaseErrorTitles[GameState.languageIndex], Strings.purchaseMessages[GameState.languageIndex][4], 15);
            } else {
                this.purchaseDialog = this.ensureDialog(this.purchaseDialog, Strings.purchaseNoticeTitles[GameState.languageIndex], Strings.purchaseMessages[GameState.languageIndex][result], 15);
            }
        }
    }

    /**
     * The shade overlay and the board pause always follow the same flag together.
     */
    @Override
    public final void onToggle(boolean paused) {
        this.shadeOverlay.setChecked(paused);
        this.setBoardPaused(paused);
    }

    @Override
    public final void onItemsSet(int result, Purchase[] purchases) {
    }

    /**
     * Besides answering with super.isOpaque(), each call checks the saved bonus date. Once the
     * current time, wrapped in a Version, is at or past that date, the bonus is claimed, paid and
     * saved.
     */
    @Override
    public final boolean isOpaque() {
        Version bonusDate = FileStore.getBonusDate();
        if (bonusDate == null) {
            return super.isOpaque();
        }
        if (new Version().set(DeviceUtils.getTimeMillis()).compareTo(bonusDate) >= 0) {
            FileStore.claimBonus();
            this.addCoins(FileStore.bonusAmount);
            FileStore.save();
            // An info dialog that is already visible is left alone. The coins are still paid, but
            // no new text appears; otherwise the text reads title, amount with the coin word, then
            // the note.
            if (this.infoDialog == null || !this.infoDialog.isVisible()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(TextResources.bonusNotificationTitles[GameState.languageIndex]);
                stringBuilder.append(":\n");
                stringBuilder.append(FileStore.bonusAmount);
                stringBuilder.append(" ");
                stringBuilder.append(Strings.coinWords[GameState.languageIndex]);
                stringBuilder.append("\n");
                stringBuilder.append(Strings.bonusNotes[GameState.languageIndex]);
                this.infoDialog = this.ensureDialog(this.infoDialog, Strings.rewardTitles[GameState.languageIndex], stringBuilder.toString(), 16);
            }
        }
        return super.isOpaque();
    }

    /**
     * Lays out the screen from the bottom up. The half-transparent tiled background comes first,
     * then the dim overlay at layer 6 and the shade overlay at 8, then infoBar, the hint button
     * and the board. The shop panel goes at layer 12 and the star emitters at 8 or 5.
     */
    public final LevelScreen build() {
        TextureFilter textureFilter;
        super.initContainer();
        // Purchase results come back to this screen.
        StoreConnection.current = this;
        if (Globals.nightMode) {
            // Night mode picks the black texture and otherwise the white one.
            textureFilter = GameState.assets.getImage("nuts_square_black_16.png", "", 1, TextureFilter.defaultFlags);
        } else {
            textureFilter = GameState.assets.getImage("nuts_square_white_16.png", "", 1, TextureFilter.defaultFlags);
        }
        Sprite2 background = new Sprite2().init(textureFilter);
        background.setSize(this.getWidth(), this.getHeight(), true, true);
        background.setPivot(0.0F, 0.0F);
        this.addChild(background);
        background.setAlpha(0.5F, true);
        this.dimOverlay = new CheckBox().create(true);
        this.dimOverlay.setSize(this.getWidth(), this.getHeight(), true, true);
        this.dimOverlay.setPosition(this.getWidth() * 0.5F, this.getHeight() * 0.5F);
        this.addChildAt(this.dimOverlay, 6);
        this.dimOverlay.setVisible(false);
        this.shadeOverlay = new CheckBox().create(true);
        this.shadeOverlay.setSize(this.getWidth(), this.getHeight(), true, true);
        this.shadeOverlay.setPosition(this.getWidth() * 0.5F, this.getHeight() * 0.5F);
        this.addChildAt(this.shadeOverlay, 8);
        this.shadeOverlay.setVisible(false);
        this.infoBar = new InputPanel().init(this.getWidth(), this.getContentHeight() * 0.065F, this);
        this.infoBar.setPivot(0.0F, 0.0F);
        this.infoBar.setPosition(0.0F, this.getContentTop());
        this.addChild(this.infoBar);
        // For a content height of 1000, gap is 18, buttons are 65 tall and bottomMargin is 63.
        float gap = this.getContentHeight() * 0.018F;
        float buttonHeight = this.getContentHeight() * 0.065F;
        this.hintButton = new ProgressBar().setup(buttonHeight * 4.0F, buttonHeight, Strings.hintLabels[GameState.languageIndex].toUpperCase(), Fonts.regular, Dimens.baseColor, Globals.red, Dimens.baseColor, 0.5F, 0.8F);
        float bottomMargin = 3.5F * gap;
        // With a content bottom of 1000 the button sits at 1000 - 63 - 32.5 = 904.5.
        this.hintButton.setPosition(this.getWidth() * 0.5F, this.getContentBottom() - bottomMargin - this.hintButton.getHeight() * 0.5F);
        this.addChild(this.hintButton);
        // Narrow screens give the board nearly the full width
        float boardWidth = this.getWidth() / this.getHeight() < 0.6F ? this.getWidth() * 0.98F : this.getWidth() * 0.9F;
        float boardTop = this.infoBar.getBottom() + gap + 0.0F;
        // The board takes whatever height is left between boardTop and the hint button's top, less
        // bottomMargin. It is then placed one more gap below boardTop.
        float boardHeight = this.hintButton.getTop() - boardTop - bottomMargin;
        this.boardView = new PuzzleLevelView().setUp(boardWidth, boardHeight, this);
        this.boardView.setPivot(0.5F, 0.0F);
        this.boardView.setPosition(this.getWidth() * 0.5F, boardTop + gap);
        this.addChild(this.boardView);
        this.shopPanel = new TextButton().create(this.getContentHeight() * 0.43F, this.getContentHeight() * 0.43F, Strings.shopTitles[GameState.languageIndex], this);
        this.shopPanel.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.5F);
        this.shopPanel.setVisible(false);
        this.addChildAt(this.shopPanel, 12);
        int index = 0;
        // Every emitter gets the same settings. They differ later only in where and when placeStar
        // fires them.
        while (index < ArrayUtil.length(this.stars)) {
            stars[index] = new StarSprite().create(GameState.assets.getImage("images/star.png", "", 1, TextureFilter.defaultFlags), null, null, true);
            stars[index].setParticleSize(this.getHeight() * 0.03F, 0.25F);
            stars[index].setScaleSpeed(-0.5F, 0.1F);
            stars[index].setLifetime(2000.0F, 0.0F);
            StarSprite star = stars[index];
            star.maxParticles = 20;
            star.spreadAngle = 180.0F;
            star.setSpeed(this.getHeight() * 0.3F, this.getHeight() * 0.01F);
            stars[index].setFriction(0.9F);
            stars[index].setDirection(0.0F, 90.0F);
            stars[index].setGravity(-this.getHeight() * 0.02F);
            stars[index].setSpin(2.0F, 0.0F);
            StarSprite starSprite = stars[index];
            starSprite.rotationRange = 180.0F;
            // The first four stars sit above the shade overlay, the rest below it
            if (index < 4) {
                this.addChildAt(starSprite, 8);
            } else {
                this.addChildAt(starSprite, 5);
            }
            stars[index].setEmitRate(15);
            ++index;
        }
        return this;
    }

    /**
     * All coin changes go through here so the stored balance and infoBar stay in step. It does not
     * save, so callers that need persistence call FileStore.save themselves.
     */
    public final void addCoins(int amount) {
        FileStore.addCoins(amount);
        this.infoBar.setProgress(FileStore.getCoins());
    }

    /**
     * Restarts an emitter: elapsed goes back to 0 and the delay is set before it is activated.
     */
    public final void placeStar(int index, float x, float y, float delay) {
        this.stars[index].setPosition(x, y);
        StarSprite star = this.stars[index];
        star.elapsed = 0;
        star.setDelay(delay);
        this.stars[index].active = true;
    }

    /**
     * Maps a shop choice to its product ID and passes it to the player's purchase call.
     */
    public final void buyProduct(int index) {
        String productId = FileStore.getProductId(index);
        PlayerHolder.player.purchase(productId);
    }

    /**
     * Entry point for playing a level. It is used from outside and from advance when moving on to
     * the next level.
     */
    public final void startLevel(int level, boolean replay) {
        this.levelIndex = level;
        this.replaying = replay;
        // -1 never matches a real image index, so the theme image always reloads.
        this.lastImageIndex = -1;
        this.deck = FileStore.loadDeck(level, replay);
        // On replay turnCount is not read from saved progress: the deck starts at the first puzzle.
        if (!replay) {
            this.turnCount = FileStore.getProgress(level);
        } else {
            this.turnCount = 0;
        }
        // The tutorial dialog is built once, only for level 0 with no saved progress, at layer 14.
        // onSelect turns its answer into the pointer bar.
        if (level == 0 && this.turnCount == 0 && this.tutorialDialog == null) {
            PuzzleBoard puzzleBoard = new PuzzleBoard().loadLevel(TextResources.tutorialWords[GameState.languageIndex]);
            this.tutorialDialog = new Button().init(this.getContentHeight() * 0.43F, this.getContentHeight() * 0.55F, Strings.tutorialTitles[GameState.languageIndex], TextResources.helpTexts[GameState.languageIndex], puzzleBoard, this, 0.035F);
            this.tutorialDialog.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.5F);
            this.addChildAt(this.tutorialDialog, 14);
            this.tutorialDialog.animate(true);
        }
        this.refreshBoard();
    }

    public final void setBoardPaused(boolean paused) {
        this.boardView.setPaused(paused);
    }

    /**
     * Reached from the continue button after a finished puzzle. It first hides the round display
     * and clears the shade.
     */
    public final void advance() {
        this.shadeOverlay.setChecked(false);
        if (this.messageText != null) {
            this.messageText.setVisible(false);
        }
        if (this.continueButton != null) {
            this.continueButton.setVisible(false);
        }
        // While puzzles remain in the deck, the same level simply continues with the next board.
        if (this.deck.remaining() > 0) {
            this.refreshBoard();
        } else {
            // The rating prompt appears only while GameSetup.retryCount is below 2, both store
            // strings are set and the player has not rated. Showing it also sets adsEnabled. The
            // level change below runs either way.
            boolean askForRating = GameSetup.retryCount < 2 && GameSetup.storeUrls[1].length() > 0 && GameSetup.packageNames[1].length() > 0 && !FileStore.isRated();
            if (askForRating) {
                if (this.ratingMenu == null) {
                    this.ratingMenu = new OptionsMenu().build(this.getContentHeight() * 0.4F, this.getContentHeight() * 0.4F, Strings.rewardTitles[GameState.languageIndex], this);
                    this.ratingMenu.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.5F);
                    this.ratingMenu.setVisible(false);
                    this.addChildAt(this.ratingMenu, 11);
                }
                this.ratingMenu.animate(true);
                GameSetup.adsEnabled = true;
            }
            int next = this.levelIndex + 1;
            // A next level with state 0, or no next level, sends the player back through
            // onBack(true), where a pending banner can still interrupt. With 20 puzzles per level
            // and saved progress of 20, the next level starts as a replay.
            if (next < FileStore.getLevelCount() && FileStore.getLevelState(next) != 0) {
                // The next level is replayed only when it is already finished
                this.startLevel(next, FileStore.getProgress(next) >= FileStore.puzzlesPerLevel[GameState.languageIndex]);
            } else {
                this.onBack(true);
            }
        }
    }

    /**
     * Returns true when a banner dialog was shown, which tells onBack to defer the exit. A fresh
     * MenuScene is built at layer 10 on each call.
     */
    public final boolean showPendingMessage() {
        if (!GameSetup.activeBanner.isPending()) {
            return false;
        }
        String message = GameSetup.activeBanner.getMessage();
        // The reward line is added only for a positive reward, giving for example "message\nTitle:
        // 30 coins". Otherwise the text is the banner message alone.
        String text = GameSetup.activeBanner.getReward() > 0 ? message + "\n" + Strings.rewardTitles[GameState.languageIndex] + ": " + GameSetup.activeBanner.getReward() + " " + Strings.coinWords[GameState.languageIndex] : message + "";
        this.bonusDialog = new MenuScene().setup(this.getContentHeight() * 0.45F, this.getContentHeight() * 0.45F, GameSetup.activeBanner.getTitle(), text, this);
        this.bonusDialog.setPosition(this.getWidth() * 0.5F, this.getContentTop() + this.getContentHeight() * 0.5F);
        this.addChildAt(this.bonusDialog, 10);
        this.bonusDialog.animate(true);
        return true;
    }
}
