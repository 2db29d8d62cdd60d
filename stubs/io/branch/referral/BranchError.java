package io.branch.referral;

/**
 * Stand-in for the Branch SDK's error.
 */
public class BranchError {
    public final String message;

    public BranchError(String message) {
        this.message = message;
    }
}
