/*
 * Connects to a CDB through the object reference whose text form is read from a file. It prints
 * one record as text, reads three of its fields and lists the nodes under its parent. It then
 * registers a local listener for changes to that record, writes one field back through a writable
 * handle, and unregisters the listener before shutting down the ORB.
 */
import com.selbedor.CDB.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * Reads, lists, listens to and writes the record alma/MOUNT1 of the CDB whose IOR is in the file args[0].
 */
public class CdbExample
{
    public static void main(String[] args) throws Exception
    {
        ORB orb = ORB.init(args, null);
        // The root POA manager must be active before the listener servant below can receive
        // object_changed calls from the server.
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        WDAL wdal = WDALHelper.narrow(orb.string_to_object(Files.readString(Path.of(args[0]))));
        String curl = "alma/MOUNT1";
        System.out.println(wdal.get_DAO(curl));
        DAO dao = wdal.get_DAO_Servant(curl);
        // The value is kept so the write below can store it plus one; at Integer.MAX_VALUE the sum
        // wraps to Integer.MIN_VALUE.
        int position = dao.get_long("position");
        System.out.println("position " + position + ", speed " + dao.get_double("speed") + ", limits " + Arrays.toString(dao.get_long_seq("limits")));
        dao.destroy();
        System.out.println("nodes under alma: " + wdal.list_nodes("alma"));

        // The lambda supplies object_changed, and _this activates the tie under the ORB's root
        // POA; the returned int is the id that listen_for_changes and remove_change_listener take.
        int listener = wdal.add_change_listener(new DALChangeListenerPOATie(node -> System.out.println("changed: " + node))._this(orb));
        wdal.listen_for_changes(curl, listener);
        WDAO wdao = wdal.get_WDAO_Servant(curl);
        wdao.set_long("position", position + 1);
        wdao.destroy();
        // The listener is removed while the ORB still runs, since destroying the ORB ends the
        // servant it serves.
        wdal.remove_change_listener(listener);
        orb.destroy();
    } // main
} // class CdbExample
