package com.game.mix;

/**
 * Stand-in for the platform billing service (the Play store). Calls complete at once. The product
 * query succeeds and marks every product valid; a purchase answers unpaid (code 1, cancelled)
 * unless a test calls setPaid(true) or setResult(code). Each start of the game (a new
 * BillingService) begins unpaid again, so a test sets it after the game has started. Codes: 0 OK,
 * 1 cancelled, 2 service unavailable, 3 billing unavailable, other an error.
 */
class BillingService {
	private static int purchaseResult = 1;
	private int responseCode = 0;

	BillingService() {
		purchaseResult = 1;
	}

	/** For tests only: makes every later purchase succeed (true) or be cancelled (false). */
	public static void setPaid(boolean paid) {
		purchaseResult = paid ? 0 : 1;
	}

	/** For tests only: the code every later purchase answers. */
	public static void setResult(int code) {
		purchaseResult = code;
	}

	public boolean isPending() {
		return false;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void queryProducts(Purchase[] products) {
		for (Purchase product : products) {
			product.valid = true;
		}
		responseCode = 0;
	}

	public void launchPurchase(Purchase product) {
		responseCode = purchaseResult;
	}
}
