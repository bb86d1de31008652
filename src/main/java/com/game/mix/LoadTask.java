package com.game.mix;

class LoadTask extends TaskBase implements ImageRequest {

    String path = "";
    int width = 0;
    int height = 0;
    ImageListener listener = null;

    @Override
    public final void run() {
        // A cancelled task returns before tracking, so it never reaches the listener.
        if (isCancelled()) {
            return;
        }
        Clock.remove(this);
        // A failed load still notifies the listener, passing a null filter.
        if (this.loaded) {
            this.source.prepare();
            TextureFilter f = new TextureFilter().self().configure(this.source, this.width, this.height);
            this.listener.onImageLoaded(f, this.path, this);
            return;
        }
        this.listener.onImageLoaded(null, this.path, this);
    }

    @Override
    public final void stop() {
        Clock.add(this);
        super.stop();
    }

    /**
     * Resets the base task first, then resolves the path. Width and height later configure the
     * TextureFilter.
     */
    public final LoadTask setup(String str, int n, int n2, ImageListener il) {
        super.reset();
        this.queue = Assets.getQueue();
        this.path = str;
        this.resolved = PathResolver.resolvePath(str);
        this.width = n;
        this.height = n2;
        this.listener = il;
        return this;
    }
}
