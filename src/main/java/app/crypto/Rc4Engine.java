/*
 * Keeps an RC4-style keystream state. initState permutes a 256-byte table from key bytes and
 * resets both indices, and each crypt call advances i and j once per byte, XORing the next
 * keystream byte into the output. The table and indices carry over between calls, so data split
 * across calls gives the same result as one call. Key the engine with setKey or initState before
 * crypting.
 */
package app.crypto;

public class Rc4Engine
{
    private int i;

    private int j;

    private byte[] state;

    public Rc4Engine()
    {
        state = new byte[256];
    }

    public void cryptInPlace(byte[] data)
    {
        cryptRange(data, 0, data.length, data, 0);
    }

    public void cryptRangeInPlace(byte[] data, int offset, int length)
    {
        cryptRange(data, offset, length, data, offset);
    }

    public void cryptRange(byte[] in, int offset, int length, byte[] out, int outOffset)
    {
        int y = offset + length;
        for (int x = offset; x < y; x++)
        {
            i = (i + 1) & 0xFF;
            // Bytes are signed, but adding and masking with 0xFF still gives the sum modulo 256: j
            // 250 plus byte -6 (that is 250) gives 244, as (250+250)-256 does.
            j = (j + state[i]) & 0xFF;
  
            // swap
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
  
            int index = (state[i] + state[j]) & 0xFF;
            // x walks the input range, so x - offset is the matching position in the output range.
            out[outOffset + x - offset] = (byte) (state[index] ^ in[x]);
        }
    }

    public void crypt(byte[] in, byte[] out)
    {
        cryptRange(in, 0, in.length, out, 0);
    }

    public void setKey(byte[] key)
    {
        initState(key, 0, key.length);
    }

    public void initState(byte[] state, int offset, int length)
    {
        int keyIndex = 0;
        int stateIndex = 0;
   
        for (int i = 0; i < 256; i++)
        {
            this.state[i] = (byte) i;
        }
   
        i = 0;
        j = 0;
   
        for (int i = 0; i < 256; i++)
        {
            // Here state is the key parameter and this.state is the permutation table; the key is
            // read cyclically from offset over length bytes, and a length of 0 makes the modulo
            // below throw ArithmeticException.
            int stateValue = state[keyIndex + offset] + this.state[i] + stateIndex;
            stateIndex = stateValue & 0xFF;
   
            byte temp = this.state[i];
            this.state[i] = this.state[stateIndex];
            this.state[stateIndex] = temp;
   
            keyIndex++;
            keyIndex %= length;
        }
    }
}
