/*
 * Holder for a WDAO reference used for out and inout arguments, with reading and writing done by
 * WDAOHelper.
 */
package com.selbedor.CDB;

import org.omg.CORBA.TypeCode;

final public class WDAOHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read from a stream.
	 */
	public WDAO value;

	public WDAOHolder()
	{
	}

	public WDAOHolder(WDAO initial)
	{
		value = initial;
	}

	public TypeCode _type()
	{
		return WDAOHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = WDAOHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		WDAOHelper.write(_out, value);
	}

} // class WDAOHolder
