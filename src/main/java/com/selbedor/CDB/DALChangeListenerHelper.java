/*
 * Converts DALChangeListener references to and from CORBA forms: input and output streams, Any
 * values and untyped object references. It also supplies the interface TypeCode and repository id.
 * read, extract and both narrow variants end in the same step: the object itself is returned if it
 * already implements the interface, and otherwise its delegate is wrapped in a new
 * _DALChangeListenerStub.
 */
package com.selbedor.CDB;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class DALChangeListenerHelper
{
    /**
     * volatile so that the double-checked locking in type() makes a fully built TypeCode visible
     * to other threads.
     */
    private static volatile TypeCode _type = null;

    public static TypeCode type()
    {
        if (_type == null)
        {
            synchronized (DALChangeListenerHelper.class)
            {
                // Checked again under the lock, because another thread may have built the TypeCode
                // while this one waited.
                if (_type == null)
                    _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "DALChangeListener");
            }
        }
        return _type;
    }

    public static void insert(Any any, DALChangeListener s)
    {
        any.insert_Object(s);
    }

    public static DALChangeListener extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static String id()
    {
        return "IDL:selbedor.com/CDB/DALChangeListener:1.0";
    }

    public static DALChangeListener read(InputStream in)
    {
        // The stub class tells the stream which stub type to create; the result still goes through
        // narrow.
        return narrow(in.read_Object(_DALChangeListenerStub.class));
    }

    public static void write(OutputStream _out, DALChangeListener s)
    {
        _out.write_Object(s);
    }

    public static DALChangeListener narrow(org.omg.CORBA.Object obj)
    {
        // Null maps to null and a local implementation is cast directly; otherwise the _is_a call
        // asks the target whether it supports id(), and BAD_PARAM is thrown if it does not.
        if (obj == null)
            return null;
        else if (obj instanceof DALChangeListener)
            return (DALChangeListener)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM("Narrow failed");
        else
        {
            _DALChangeListenerStub stub = new _DALChangeListenerStub();
            // The stub shares obj's delegate, so calls on it reach the same target object as obj.
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }
    } // narrow

	public static DALChangeListener unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof DALChangeListener)
			return (DALChangeListener)obj;
		else
		{
			// No _is_a check is made here, so a reference of the wrong type is not detected by
			// this method.
			_DALChangeListenerStub stub = new _DALChangeListenerStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	} // unchecked_narrow

} // class DALChangeListenerHelper
