package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class RecordData {

    public abstract void writeTo(DataOutputStream dos) throws IOException;
}
