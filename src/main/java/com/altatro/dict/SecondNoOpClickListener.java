/*
 * A listener with an empty onClick that behaves exactly like NoOpClickListener; it keeps a storage
 * reference that it never reads.
 */
package com.altatro.dict;

class SecondNoOpClickListener extends java.lang.Object implements android.content.DialogInterface.OnClickListener
{
    final com.altatro.dict.LocalStorage storage;

    SecondNoOpClickListener(com.altatro.dict.LocalStorage storage)
    {
        super();
        this.storage = storage;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which)
    {
    }
}
