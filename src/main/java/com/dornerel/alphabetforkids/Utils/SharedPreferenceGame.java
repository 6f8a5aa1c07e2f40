package com.dornerel.alphabetforkids.Utils;

/**
 * Kept by MenuGamesAdapter for its rows; it holds nothing yet.
 */
public class SharedPreferenceGame {
}
