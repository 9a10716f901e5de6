/*
 * Keeps two running float totals, the wager and the insurance stake, which callers change by
 * adding, subtracting or zeroing each one separately.
 */
package com.basic;

public class Wager {

	protected float wagerTotal = 0;
	protected float insuranceTotal = 0;

    public float GetWagerBalance() {
    	return wagerTotal;
    }

    public float GetInsuranceBalance() {
    	return insuranceTotal;
    }

    public void AddWager(float upDate) {
    	wagerTotal += upDate;

    }

    public void AddInsurance(float upDate) {
    	insuranceTotal += upDate;
    }

    /**
     * No bound is checked, so subtracting more than the balance leaves it negative.
     */
    public void SubtractWager(float upDate) {
    	wagerTotal -= upDate;
    }

    public void SubtractInsurance(float upDate) {
    	insuranceTotal -= upDate;
    }

    public void ResetWager() {
    	wagerTotal = 0;
    }

    public void ResetInsurance() {
    	insuranceTotal = 0;
    }
}
