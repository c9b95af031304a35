/*
 * Marshals WDAL object references through streams and Any values and narrows untyped references to
 * WDAL. The TypeCode is built lazily once and then reused. Every reading path goes through narrow,
 * which casts a local WDAL or wraps the remote object's delegate in a new _WDALStub.
 */
package com.selbedor.CDB;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class WDALHelper
{
    /**
     * volatile so the double-checked locking in type() publishes a fully built TypeCode to every
     * thread.
     */
    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (WDALHelper.class)
            {
                // Re-tested inside the lock in case another thread created the TypeCode meanwhile.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "WDAL");
            }
        }
        return _type;
    }

    public static void insert(Any any, WDAL s)
    {
        any.insert_Object(s);
    }

    public static WDAL extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static String id()
    {
        return "IDL:selbedor.com/CDB/WDAL:1.0";
    }

    public static WDAL read(InputStream in)
    {
        // The given stub class tells the stream which proxy to create; the result is still
        // narrowed.
        return narrow(in.read_Object(_WDALStub.class));
    }

    public static void write(OutputStream _out, WDAL s)
    {
        _out.write_Object(s);
    }

    public static WDAL narrow(org.omg.CORBA.Object obj)
    {
        // A non-local object is asked via _is_a whether it supports id(); if not,
        // BAD_PARAM("Narrow failed") is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof WDAL)
            return (WDAL)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");
        else
        {
            _WDALStub stub = new _WDALStub();
            // The stub takes over obj's delegate, so both refer to the same target.
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    } // narrow

	public static WDAL unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof WDAL)
			return (WDAL)obj;
		else
		{
			// Wraps the reference without the _is_a query, so a wrong type is not caught by this
			// method.
			_WDALStub stub = new _WDALStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	} // unchecked_narrow

} // class WDALHelper
