package com.dornerel.alphabetforkids.Model;

/**
 * One row of the games menu: its title.
 */
public class Fav {
    private final String titre;

    public Fav(String titre) {
        this.titre = titre;
    }

    public String getTitre() {
        return this.titre;
    }
}
