/*
 * Stand-in for PinyinDict of TinyPinyin (com.github.promeg.pinyinhelper), which the registry does not
 * serve: a lexicon of words whose reading differs from the readings of their characters one by one.
 */
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    /** The words this lexicon knows. */
    Set<String> words();

    /** The word's syllables, one per character, upper case; null if the word is not known. */
    String[] toPinyin(String word);
}
