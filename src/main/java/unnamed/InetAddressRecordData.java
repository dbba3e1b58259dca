/*
 * Record data holding an IP address as raw bytes: the InetAddress object is built from them on
 * first request and cached, and serialization writes the bytes unchanged.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class InetAddressRecordData<IA extends InetAddress> extends RecordData {

    public final byte[] rawAddress;
    public transient IA address;

    public InetAddressRecordData(byte[] rawAddress) {
        this.rawAddress = rawAddress;
    }

    /**
     * Get the internet address.
     *
     * @return the internet address.
     */
    public final IA getAddress() {
        // The cache field is transient, so after deserialization the address is rebuilt from
        // rawAddress on the next call.
        if (address == null) {
            try {
                address = (IA) InetAddress.getByAddress(rawAddress);
            } catch (UnknownHostException e) {
                // getByAddress rejects arrays that are not 4 or 16 bytes long; that case surfaces
                // as IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        return address;
    }

    @Override
    public final void writeTo(DataOutputStream dos) throws IOException {
        dos.write(rawAddress);
    }

}
