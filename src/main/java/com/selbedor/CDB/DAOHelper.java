/*
 * Marshals DAO object references through streams and Any values and narrows untyped references to
 * DAO. The TypeCode is built once on first use and shared. Every reading path ends in narrow,
 * which casts a local DAO or wraps the other object's delegate in a new _DAOStub.
 */
package com.selbedor.CDB;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class DAOHelper
{
    /**
     * volatile lets the double-checked locking in type() hand other threads a fully constructed
     * TypeCode.
     */
    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (DAOHelper.class)
            {
                // Repeated under the lock so that only one thread creates the TypeCode.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "DAO");
            }
        }
        return _type;
    }

    public static void insert(Any any, DAO s)
    {
        any.insert_Object(s);
    }

    public static DAO extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static String id()
    {
        return "IDL:selbedor.com/CDB/DAO:1.0";
    }

    public static DAO read(InputStream in)
    {
        // The stub class argument decides what kind of proxy the stream creates; narrow then types
        // it.
        return narrow(in.read_Object(_DAOStub.class));
    }

    public static void write(OutputStream _out, DAO s)
    {
        _out.write_Object(s);
    }

    public static DAO narrow(org.omg.CORBA.Object obj)
    {
        // null gives null and a local DAO is cast; any other object must pass _is_a(id()),
        // otherwise BAD_PARAM is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof DAO)
            return (DAO)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");
        else
        {
            _DAOStub stub = new _DAOStub();
            // The new stub shares obj's delegate and therefore reaches the same target.
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    } // narrow

	public static DAO unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof DAO)
			return (DAO)obj;
		else
		{
			// No _is_a call is made here, so a reference that is not a DAO still gets wrapped.
			_DAOStub stub = new _DAOStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	} // unchecked_narrow

} // class DAOHelper
