/*
 * Fetches one cross-promotion entry and tracks whether the player has answered it. create sets the
 * app id, load starts a GET on baseUrl plus that id, and every getter goes through getEntry, which
 * picks up the parsed body once the request has finished. answered latches on the first click or
 * dismissal and is never cleared, while nextHint only drops the entry.
 */
package com.game.mix;

/**
 * The house ad (cross-promotion) client. load fetches one entry for this app from baseUrl with
 * HttpRequest: a JSON object with "title", "message", "image", "package" and "reward". Until it
 * arrives, or when the fetch fails, there is no entry: the strings are "" and the reward 0.
 */
class AdBanner {
    static String baseUrl = "";
    /** A system property that, when set, replaces baseUrl (the local ad server for runs and tests). */
    static final String URL_PROPERTY = "mix.ads.url";
    String appId = "";
    HttpRequest request = null;
    JsonObject entry = null;
    boolean answered = false;

    public final AdBanner create(String appId) {
        this.appId = appId;
        return this;
    }

    public final void load() {
        // The property is read on each load and written back into the static, so an override also
        // holds for every later instance.
        baseUrl = System.getProperty(URL_PROPERTY, baseUrl);
        this.request = new HttpRequest();
        // The id is appended with no separator, e.g. a base ending in /ads/ and id 42 ask for
        // /ads/42.
        this.request.open("GET", baseUrl + this.appId);
        this.request.send();
    }

    /**
     * Takes the entry from the request once it has finished. The request runs on its own thread,
     * so the getters ask here each time.
     */
    public final JsonObject getEntry() {
        if (this.request != null && !this.request.isRunning()) {
            if (this.request.getStatusCode() == 200) {
                // A body that does not parse to a JSON object casts to null, so the entry stays
                // absent, just as after a failed fetch.
                this.entry = (JsonObject) ArrayUtil.cast(JsonObject.class, JsonParser.parse(this.request.getBody()));
            }
            // Dropping the request makes this a one-shot read. Later calls return the kept entry,
            // and a non-200 status leaves it null until load runs again.
            this.request = null;
        }
        return this.entry;
    }

    public final String getText(String name) {
        JsonObject entry = this.getEntry();
        return entry == null ? "" : entry.getString(name, "");
    }

    public final boolean hasHint() {
        return this.getEntry() != null;
    }

    /**
     * An entry is offered as the bonus dialog until it is clicked or dismissed.
     */
    public final boolean isPending() {
        return this.hasHint() && !this.answered;
    }

    public final String getTitle() {
        return this.getText("title");
    }

    public final String getMessage() {
        return this.getText("message");
    }

    public final String getImagePath() {
        return this.getText("image");
    }

    public final String getPackageName() {
        return this.getText("package");
    }

    public final int getReward() {
        JsonObject entry = this.getEntry();
        return entry == null ? 0 : entry.getInt("reward", 0);
    }

    /**
     * The one entry has been taken from the strip, so there is no next one.
     */
    public final void nextHint() {
        this.entry = null;
    }

    public final void markClicked() {
        this.answered = true;
    }

    public final void markDismissed() {
        this.answered = true;
    }
}
