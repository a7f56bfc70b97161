// Stand-in for Firebase A/B Testing (not served): keeps the experiments it is given; b(list) replaces
// them all.
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseABTesting {
    public final List<Object> experiments = new ArrayList<>();

    public void b(List<?> replacement) throws AbtException {
        if (replacement == null) {
            throw new AbtException("The replacement experiment list is null.");
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
