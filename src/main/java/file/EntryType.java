/*
 * Three values, ANY, FILE and FOLDER, with no behavior attached in this enum.
 */
package file;

public enum EntryType {
    ANY,
    FILE,
    FOLDER
}
