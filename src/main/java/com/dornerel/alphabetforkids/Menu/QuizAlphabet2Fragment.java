package com.dornerel.alphabetforkids.Menu;

/**
 * The letter quiz with two letter buttons.
 */
public class QuizAlphabet2Fragment extends QuizAlphabet3Fragment {
    public QuizAlphabet2Fragment() {
        choices = 2;
    }
}
