/*
 * A request state machine over BillingService, with a single instance published in the static
 * field. registerProducts collects products while the store is closed, open queries them and
 * purchase launches a purchase. Each request adds the store to Clock and stores a one-shot
 * callback. update then polls until billing is no longer pending, removes itself, acts on the
 * current state and hands the response code to that callback.
 */
package com.game.mix;

class BillingStore implements ImageRequest{
	static BillingStore instance;
	BillingService billing=null;
	/**
	 * 0 closed, 1 open and idle, 2 opening, 3 purchasing, 4 restoring; the guards treat any
	 * negative value as unavailable.
	 */
	int state=0;
	BillingClient productList=new BillingClient().init();
	Purchase[] products=new Purchase[0];
	BatchCallback callback=null;
	ProductMap productMap=new ProductMap().init();
	Purchase[] purchasedItems=new Purchase[0];
	Purchase[] consumables=new Purchase[0];
	Purchase[] nonConsumables=new Purchase[0];
	Purchase pendingProduct=null;
	SingleItemListener purchaseCallback=null;
	ArrayItemListener restoreCallback=null;
	public final BillingStore init(){
		instance=this;
		this.billing=new BillingService();
		return this;
	}
	@Override
	public final void update(){
		// Called each Clock tick; nothing happens until the billing request finishes.
		if(billing.isPending()) return ;
		Clock.remove(this);
		int localVar0=billing.getResponseCode();
		// On code 0, valid products are indexed by sku and split by type, and restored flags are
		// gathered and reset. On any other code only valid restored items are reported and the
		// store returns to closed, so open can be tried again.
		if(state==2) {
			BillingClient localVar1=new BillingClient().init();
			BillingClient localVar2=new BillingClient().init();
			BillingClient localVar3=new BillingClient().init();
			BillingClient localVar4=new BillingClient().init();
			if(localVar0==0) {
				Iterator localVar5=productList.iterator();
				while(localVar5.hasNext()) {
					Purchase localVar6=localVar5.next();
					if(!localVar6.valid) continue;
					localVar1.add(localVar6);
					productMap.put(localVar6.sku,localVar6);
					if(localVar6.type==1) {
						localVar2.add(localVar6);
					}
					if(localVar6.type==2) {
						localVar3.add(localVar6);
					}
					if(localVar6.restored) {
						localVar4.add(localVar6);
					}
					localVar6.restored=false;
				}
				state=1;
			}else {
				Iterator localVar7=productList.iterator();
				while(localVar7.hasNext()) {
					Purchase localVar8=localVar7.next();
					if(!(localVar8.valid&&localVar8.restored)) continue;
					localVar4.add(localVar8);
				}
				state=0;
			}
			// These replace the old arrays outright, so after a failed open all three are empty.
			purchasedItems=localVar1.toArray();
			consumables=localVar2.toArray();
			nonConsumables=localVar3.toArray();
			// The field is cleared before the call, so a listener that starts a new request from
			// inside onBatch keeps its new callback.
			BatchCallback localVar9=callback;
			callback=null;
			localVar9.onBatch(localVar0,localVar4.toArray());
		}else if(state==3) {
			// Only type 2 (non-consumable) purchases are marked owned. The store goes back to idle
			// whatever the response code.
			if(localVar0==0&&pendingProduct.type==2) {
				pendingProduct.owned=true;
			}
			state=1;
			SingleItemListener localVar10=purchaseCallback;
			purchaseCallback=null;
			localVar10.onItem(localVar0,pendingProduct);
		}else if(state==4) {
			// On success every owned non-consumable is reported; on failure the array is empty.
			BillingClient localVar11=new BillingClient().init();
			if(localVar0==0) {
				Purchase[] localVar12=nonConsumables;
				int localVar13=0;
				while(localVar13<ArrayUtil.length(localVar12)) {
					Purchase localVar14=localVar12[localVar13];
					localVar13+=1;
					if((localVar14.owned)) {
						localVar11.add(localVar14);
					}
				}
			}
			state=1;
			ArrayItemListener localVar15=restoreCallback;
			restoreCallback=null;
			localVar15.onItems(localVar0,localVar11.toArray());
		}else {
			ArrayUtil.fail("INTERNAL ERROR");
		}
	}
	/**
	 * Allowed only while closed. Repeated calls append, so both types can be registered before
	 * open.
	 */
	public final void registerProducts(String[] param0,int param1){
		if(state<0) {
			ArrayUtil.fail("Store unavailable");
		}
		if(state!=0) {
			ArrayUtil.fail("Store already open");
		}
		if((param1!=1&&param1!=2)) {
			ArrayUtil.fail("Invalid product type");
		}
		String[] localVar0=param0;
		int localVar1=0;
		while(localVar1<ArrayUtil.length(localVar0)) {
			String localVar2=localVar0[localVar1];
			localVar1+=1;
			Purchase localVar3=new Purchase().init();
			localVar3.sku=localVar2;
			localVar3.type=param1;
			productList.add(localVar3);
		}
	}
	/**
	 * The checks run from most to least general, so a closed store reports "not open" rather than
	 * "busy".
	 */
	public final void purchase(Purchase param0,SingleItemListener param1){
		if(state<0) {
			ArrayUtil.fail("Store unavailable");
		}
		if(state==0) {
			ArrayUtil.fail("Store not open");
		}
		if(state!=1) {
			ArrayUtil.fail("Store currently busy");
		}
		pendingProduct=param0;
		purchaseCallback=param1;
		state=3;
		Clock.add(this);
		billing.launchPurchase(param0);
	}
	/**
	 * The map is filled only by a successful open.
	 */
	public final Purchase findProduct(String param0){
		return productMap.get(param0);
	}
	public final Purchase[] getProductsByType(int param0){
		if((param0!=1&&param0!=2)) {
			ArrayUtil.fail("Invalid product type");
		}
		if(param0==1) return consumables;
		return nonConsumables;
	}
	/**
	 * True in states 1, 3 and 4: open, and not in the middle of opening.
	 */
	public final boolean isReady(){
		return state>0&&state!=2;
	}
	public final boolean isBusy(){
		return state>1;
	}
	public final void open(BatchCallback param0){
		if(state<0) {
			ArrayUtil.fail("Store unavailable");
		}
		if(state!=0) {
			ArrayUtil.fail("Store already open");
		}
		// A snapshot of the registered products is what gets sent to the query.
		products=new Purchase[productList.size()];
		for(int localVar0=0;localVar0<productList.size();localVar0+=1) {
			products[localVar0]=productList.get(localVar0);
		}
		callback=param0;
		state=2;
		Clock.add(this);
		billing.queryProducts(products);
	}
}
