/*
 * Marshals WDAO object references through streams and Any values and narrows untyped references to
 * WDAO. The TypeCode is created once on first request and then reused. All reading paths go
 * through narrow, which casts a local WDAO or wraps the other object's delegate in a new
 * _WDAOStub.
 */
package com.selbedor.CDB;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class WDAOHelper
{
    /**
     * volatile is what makes the double-checked locking in type() publish the TypeCode correctly.
     */
    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (WDAOHelper.class)
            {
                // The second null test keeps concurrent callers from each creating their own
                // TypeCode.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "WDAO");
            }
        }
        return _type;
    }

    public static void insert(Any any, WDAO s)
    {
        any.insert_Object(s);
    }

    public static WDAO extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static String id()
    {
        return "IDL:selbedor.com/CDB/WDAO:1.0";
    }

    public static WDAO read(InputStream in)
    {
        // _WDAOStub.class tells the stream what proxy to build; narrow then applies the type.
        return narrow(in.read_Object(_WDAOStub.class));
    }

    public static void write(OutputStream _out, WDAO s)
    {
        _out.write_Object(s);
    }

    public static WDAO narrow(org.omg.CORBA.Object obj)
    {
        // Any object that is neither null nor a local WDAO must pass _is_a(id()), or BAD_PARAM is
        // thrown.
        if (obj == null)
            return null;
        else if (obj instanceof WDAO)
            return (WDAO)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");
        else
        {
            _WDAOStub stub = new _WDAOStub();
            // Sharing the delegate makes the stub talk to the same target as obj.
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    } // narrow

	public static WDAO unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof WDAO)
			return (WDAO)obj;
		else
		{
			// Wraps obj without asking the target about its type, unlike narrow.
			_WDAOStub stub = new _WDAOStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	} // unchecked_narrow

} // class WDAOHelper
