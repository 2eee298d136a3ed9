// Stand-in for the AppLovin MAX SDK (com.applovin): MaxReward, what a rewarded ad grants. An ad unit
// with no reward set up grants the default: an empty label and an amount of 0.
package com.applovin.mediation;

public class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
