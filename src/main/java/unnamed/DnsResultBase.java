/*
 * Pairs a minidns query message with the result received for it, both fixed at construction.
 */
package unnamed;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class DnsResultBase {
    public final DnsMessage query;
    public final DnsQueryResult response;

    public DnsResultBase(DnsMessage query, DnsQueryResult response) {
        this.query = query;
        this.response = response;
    }
}
