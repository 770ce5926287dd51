/*
 * Answers whether a given option number matches a given set number.
 */
package exam.ui;

public interface OptionMatcher {
    boolean matchesOption(int optionNumber, int setNumber);
}
