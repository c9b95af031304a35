/*
 * Holder for a DAO reference used for out and inout arguments; it marshals the value through
 * DAOHelper.
 */
package com.selbedor.CDB;

import org.omg.CORBA.TypeCode;

final public class DAOHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read from a stream.
	 */
	public DAO value;

	public DAOHolder()
	{
	}

	public DAOHolder(DAO initial)
	{
		value = initial;
	}

	public TypeCode _type()
	{
		return DAOHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = DAOHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		DAOHelper.write(_out, value);
	}

} // class DAOHolder
