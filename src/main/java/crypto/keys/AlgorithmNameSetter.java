/*
 * Single-method contract for replacing an algorithm name with a new string.
 */
package crypto.keys;

public interface AlgorithmNameSetter {
    public void setAlgorithmName(String newName);
}
