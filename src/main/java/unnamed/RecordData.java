/*
 * Subclasses write themselves to a DataOutputStream.
 */
package unnamed;

import java.io.*;

public abstract class RecordData {
    public abstract void writeTo(DataOutputStream dos) throws IOException;
}
