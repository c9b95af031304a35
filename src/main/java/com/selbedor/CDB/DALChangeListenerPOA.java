/*
 * Server-side skeleton for DALChangeListener. The ORB calls _invoke with an operation name and an
 * argument stream. The name is looked up in a static table to choose a switch case, the string
 * argument is unmarshalled, a reply stream is created, and the subclass's object_changed is
 * called. _all_interfaces reports the repository ids this servant answers to.
 */
package com.selbedor.CDB;

abstract public class DALChangeListenerPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, DALChangeListenerOperations
{
    // Hashtable containing all operations from this object and its parents
    private final static java.util.HashMap<String, Integer> m_opsHash = new java.util.HashMap<String, Integer>();
    static
    {
        // The value 0 selects the object_changed case in _invoke; each new operation needs both an
        // entry here and a matching case.
        m_opsHash.put ("object_changed", 0);
    }

    /**
     * The most-derived id comes first, followed by the inherited OffShoot id.
     */
    private String[] ids = { "IDL:selbedor.com/CDB/DALChangeListener:1.0", "IDL:alma/ACS/OffShoot:1.0" };

    public DALChangeListener _this() 
    {
        // Gets this servant's object reference from the POA machinery and narrows it to the typed
        // interface.
        return DALChangeListenerHelper.narrow(_this_object());
    }

    public DALChangeListener _this(org.omg.CORBA.ORB orb) 
    {
        return DALChangeListenerHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
                                                       throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Find the method code
        Integer opsIndex = m_opsHash.get(method);
        // An operation name that is not in the table is reported to the caller as BAD_OPERATION.
        if (null == opsIndex)
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

        switch (opsIndex)
        {
        case 0: // object_changed
        {
            String node = _input.read_string();
            // object_changed has no return value or out arguments, so the reply stays empty and
            // can be created before the call.
            _out = handler.createReply();
            object_changed(node);
            break;
        }
        } // switch
        return _out;
    } // _invoke

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] obj_id)
    {
        // Returns the same shared array every time, whatever poa and obj_id are.
        return ids;
    } // _all_interfaces
} // class DALChangeListenerPOA
