/*
 * Connects the game to a BillingStore. configure must run first, since store is null until it
 * takes the PlayerConfig's store; load then registers the skus, start opens the store with this
 * object as the batch listener, and purchase starts a buy with this object as the item listener.
 * Both callbacks pass each bought pack through credit, and every outcome goes to
 * StoreConnection.current when a screen is set.
 */
package com.game.mix;

/**
 * The in-app store as the game uses it: registers and opens the coin packs of a BillingStore,
 * buys one by sku, adds the coins of a bought pack, and hands every result to the screen in
 * StoreConnection.current.
 */
class PlayerBuilder implements BatchCallback, SingleItemListener {
	BillingStore store=null;
	public final PlayerBuilder configure(PlayerConfig param0){
		this.store=param0.store;
		return this;
	}
	public final void load(String[] param0,int param1){
		store.registerProducts(param0,param1);
	}
	public final void start(){
		store.open(this);
	}
	/**
	 * A store that is not open and idle answers 2 (service unavailable), and an unknown sku 4
	 * (request error), instead of failing.
	 */
	public final void purchase(String param0){
		Purchase localVar0=store.findProduct(param0);
		// The state check comes first, so a closed store reports 2 even for an unknown sku; the
		// product passed on may be null.
		if(store.state!=1||localVar0==null) {
			notifyScreen(store.state!=1 ? 2 : 4,localVar0,0,param0);
			return;
		}
		store.purchase(localVar0,this);
	}
	@Override
	public final void onBatch(int param0,Purchase[] param1){
		// Restored consumables are credited without a dialog.
		for(int localVar0=0;localVar0<ArrayUtil.length(param1);localVar0+=1) {
			credit(param1[localVar0]);
		}
		if(StoreConnection.current!=null) {
			StoreConnection.current.onItemsSet(param0,param1);
		}
	}
	@Override
	public final void onItem(int param0,Purchase param1){
		int localVar0=0;
		// Only result 0 credits coins; any other result is reported with 0 coins.
		if(param0==0) {
			localVar0=credit(param1);
		}
		notifyScreen(param0,param1,localVar0,param1.sku);
	}
	/**
	 * Adds and saves the coins of the pack with this sku, and marks the player as a payer so no
	 * interstitial shows. Returns the coins added.
	 */
	public final int credit(Purchase param0){
		int localVar0=0;
		// The loop does not stop at a match, so a sku listed twice takes its last amount; an
		// unknown sku adds 0 coins yet still saves and sets both payer flags.
		for(int localVar1=0;localVar1<ArrayUtil.length(FileStore.coinPackIds);localVar1+=1) {
			if(FileStore.coinPackIds[localVar1].compareTo(param0.sku)==0) {
				localVar0=FileStore.coinPackAmounts[localVar1];
			}
		}
		FileStore.addCoins(localVar0);
		FileStore.save();
		GameSetup.initialized=true;
		GameState.audio.putBoolean("hadIAP",true);
		GameState.audio.save(false);
		return localVar0;
	}
	public final void notifyScreen(int param0,Purchase param1,int param2,String param3){
		// With no screen set, the report is dropped.
		if(StoreConnection.current!=null) {
			StoreConnection.current.onItemAdded(param0,param1,param2,param3);
		}
	}
}
