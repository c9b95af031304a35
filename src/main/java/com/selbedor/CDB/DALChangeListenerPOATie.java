/*
 * Lets an object that only implements DALChangeListenerOperations serve requests. The tie extends
 * the skeleton and forwards each incoming object_changed to the held delegate. An optional POA
 * given to the constructor replaces the default POA.
 */
package com.selbedor.CDB;

import org.omg.PortableServer.POA;

public class DALChangeListenerPOATie extends DALChangeListenerPOA
{
    /**
     * Must be set before any request arrives, because object_changed calls it without a null
     * check.
     */
    private DALChangeListenerOperations _delegate;

    private POA _poa;
    public DALChangeListenerPOATie(DALChangeListenerOperations delegate)
    {
        _delegate = delegate;
    }

    public DALChangeListenerPOATie(DALChangeListenerOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public DALChangeListener _this()
    {
        return DALChangeListenerHelper.narrow(_this_object());
    }
    
    public DALChangeListener _this(org.omg.CORBA.ORB orb)
    {
        return DALChangeListenerHelper.narrow(_this_object(orb));
    }
    
    public DALChangeListenerOperations _delegate()
    {
      return _delegate;
    }
    
    /**
     * Changes the target; requests handled after this call go to the new delegate.
     */
    public void _delegate(DALChangeListenerOperations delegate)
    {
      _delegate = delegate;
    }

    public POA _default_POA()
    {
      // Falls back to the Servant default when no POA was passed to the constructor.
      if (_poa != null)
        return _poa;
      else
        return super._default_POA();
    }

    public void object_changed(String node)
    {
        _delegate.object_changed(node);
    } // object_changed
} // class DALChangeListenerPOATie
