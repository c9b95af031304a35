/*
 * Holder for a DAL reference used for out and inout arguments; it marshals the value through
 * DALHelper.
 */
package com.selbedor.CDB;

import org.omg.CORBA.TypeCode;

final public class DALHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read from a stream.
	 */
	public DAL value;

	public DALHolder()
	{
	}

	public DALHolder(DAL initial)
	{
		value = initial;
	}

	public TypeCode _type()
	{
		return DALHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = DALHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		DALHelper.write(_out, value);
	}

} // class DALHolder
