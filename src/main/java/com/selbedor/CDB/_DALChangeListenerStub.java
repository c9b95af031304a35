package com.selbedor.CDB;

import static com.selbedor.CDB._DALStub.call;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub of DALChangeListener: sends object_changed as a request and waits for its reply.
 */
public class _DALChangeListenerStub extends ObjectImpl implements DALChangeListener
{
    private static final String[] ids = { DALChangeListenerHelper.id(), "IDL:alma/ACS/OffShoot:1.0" };

    public String[] _ids()
    {
        return ids.clone();
    }

    public void object_changed(String node)
    {
        call(this, "object_changed", out -> out.write_string(node), in -> null);
    } // object_changed
} // class _DALChangeListenerStub
