/*
 * Mutable box that lets a DALChangeListener be passed as an out or inout argument, with
 * marshalling delegated to DALChangeListenerHelper.
 */
package com.selbedor.CDB;

import org.omg.CORBA.TypeCode;

final public class DALChangeListenerHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null after the no-argument constructor until it is assigned or filled by _read.
     */
    public DALChangeListener value;

    public DALChangeListenerHolder()
    {
    }

    public DALChangeListenerHolder(DALChangeListener initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return DALChangeListenerHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = DALChangeListenerHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        DALChangeListenerHelper.write(_out, value);
    }

} // class DALChangeListenerHolder
