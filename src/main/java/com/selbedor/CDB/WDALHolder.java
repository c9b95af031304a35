/*
 * Holder for a WDAL reference used for out and inout arguments, with reading and writing done by
 * WDALHelper.
 */
package com.selbedor.CDB;

import org.omg.CORBA.TypeCode;

final public class WDALHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read from a stream.
	 */
	public WDAL value;

	public WDALHolder()
	{
	}

	public WDALHolder(WDAL initial)
	{
		value = initial;
	}

	public TypeCode _type()
	{
		return WDALHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = WDALHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		WDALHelper.write(_out, value);
	}

} // class WDALHolder
