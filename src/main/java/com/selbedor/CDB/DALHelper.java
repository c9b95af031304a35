/*
 * Marshals DAL object references through streams and Any values and narrows untyped references to
 * DAL. The TypeCode is created lazily once and then shared. All reading paths go through narrow,
 * which either casts a local DAL or wraps the remote object's delegate in a new _DALStub.
 */
package com.selbedor.CDB;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class DALHelper
{
    /**
     * volatile is needed for the double-checked locking in type() to publish the TypeCode safely.
     */
    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (DALHelper.class)
            {
                // The second check stops two threads that both saw null from each creating a
                // TypeCode.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "DAL");
            }
        }
        return _type;
    }

    public static void insert(Any any, DAL s)
    {
        any.insert_Object(s);
    }

    public static DAL extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static String id()
    {
        return "IDL:selbedor.com/CDB/DAL:1.0";
    }

    public static DAL read(InputStream in)
    {
        // read_Object is given _DALStub.class so the stream can build a stub of that type before
        // narrowing.
        return narrow(in.read_Object(_DALStub.class));
    }

    public static void write(OutputStream _out, DAL s)
    {
        _out.write_Object(s);
    }

    public static DAL narrow(org.omg.CORBA.Object obj)
    {
        // For a non-local object, _is_a asks the target about id(); a negative answer throws
        // BAD_PARAM("Narrow failed").
        if (obj == null)
            return null;
        else if (obj instanceof DAL)
            return (DAL)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");
        else
        {
            _DALStub stub = new _DALStub();
            // Reusing the delegate binds the new stub to the same target as obj.
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    } // narrow

	public static DAL unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof DAL)
			return (DAL)obj;
		else
		{
			// Skips the remote type check that narrow performs, trusting the caller that obj
			// really is a DAL.
			_DALStub stub = new _DALStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	} // unchecked_narrow

} // class DALHelper
