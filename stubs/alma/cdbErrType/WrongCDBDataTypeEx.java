// Stand-in for ACS, which no registry serves.
package alma.cdbErrType;

public final class WrongCDBDataTypeEx extends org.omg.CORBA.UserException
{
    public WrongCDBDataTypeEx()
    {
        super(WrongCDBDataTypeExHelper.id());
    }
} // class WrongCDBDataTypeEx
