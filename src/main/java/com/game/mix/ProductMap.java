/*
 * Wraps a TreeMap from sku to product: a second put with the same sku replaces the first, and a
 * null sku makes put and get throw.
 */
package com.game.mix;

/**
 * Store products by sku.
 */
class ProductMap
{
	final java.util.TreeMap<String, Purchase> products = new java.util.TreeMap<String, Purchase>();

	public final ProductMap init()
	{
		return this;
	}

	public final void put(String sku, Purchase product)
	{
		products.put(sku, product);
	}

	// Returns null when the sku is absent.
	public final Purchase get(String sku)
	{
		return products.get(sku);
	}
}
