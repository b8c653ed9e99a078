/*
 * Runs one of several unrelated tasks chosen by switching_field, casting payload and payload2 to
 * the types that branch expects. Case 0 checks a host through DomainChecker, can retry over an
 * override resolver set, compares against a second query and flags answers found on a configured
 * list. Case 1 sends one UDP DNS query and reports when two differing answer sets arrive. Case 2
 * resolves a name over transports in order and checks the first address, and case 3 forwards a
 * byte challenge to a handler. Any other value applies a worker's result to its stored work and
 * returns true when it rescheduled or re-enqueued it.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchCallable implements Callable {
    /**
     * Selects the branch in call: 0, 1, 2 or 3, with every other value taking the worker-result
     * path.
     */
    public final int switching_field;
    /**
     * Main input of the selected branch; its runtime type must match that branch's cast, or call
     * throws ClassCastException.
     */
    public final Object payload;
    /**
     * Second input: a domain name in cases 0 to 2, a byte array in case 3, a work record
     * otherwise.
     */
    public final Object payload2;

    public SwitchCallable(int switch_field, Object payload1, Object payload2)
    {
        this.switching_field = switch_field;
        payload = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object call() throws IOException {
        // Cases 0 to 3 each return from inside their block, so only the worker-result path reaches
        // the final return of zerror.
        switch(this.switching_field)
        {
            case 0: {
                DomainChecker dc = (DomainChecker) this.payload;
                String domain_name = (String)this.payload2;
                SiteFilter cfg = dc.config;
                AtomicInteger attempts_counter = dc.attempts;
                ValidationMode validation_mode = (ValidationMode)dc.options;
                List dns_resolvers = (List)dc.resolvers;
                CertificateChecker query_client = (CertificateChecker)dc.queryClient;
                ResultTuple tup1 = new ResultTuple(dns_resolvers, query_client, 12);
                // First lookup through the checker's own resolvers and query client; its evidence
                // and state seed every later step.
                CheckResult2 check_result1 = dc.checkHost(domain_name, 1, tup1);
                List addresses1 = check_result1.evidence;
                ResultState local_result_state = check_result1.state;
                CacheHolder handler = dc.overrides;
                ResultState initializing_result_state = ResultState.UNPROVEN;
                // Overrides act as a fallback resolver set, used only when the first state is
                // NO_REFERENCE or UNPROVEN. The second lookup is labelled "mobile data" and
                // receives the addresses extracted from the first evidence.
                if (handler != null) {
                    CacheHolder tup2;
                    ResultState pending_result_state = ResultState.NO_REFERENCE;
                    if (local_result_state == pending_result_state || local_result_state == initializing_result_state) {
                        tup2 = handler;
                    } else {
                        tup2 = null;
                    }

                    if (tup2 != null) {
                        ArrayList mobile_resolvers = (ArrayList) tup2.first;
                        List domains = dc.extractAddresses(addresses1);
                        CheckResult2 second_result = dc.checkHost(domain_name, 1, new ResultTuple((List)mobile_resolvers, (CertificateChecker)tup2.second, "mobile data", domains));
                        // Evidence from both lookups is concatenated, with the first lookup's
                        // entries first.
                        ArrayList combined_addresses1 = Iterables.plus(addresses1, second_result.evidence);
                        // If the fallback also gives NO_REFERENCE, the first result is kept with
                        // the combined evidence. Otherwise the fallback result replaces it, with
                        // its message wrapped in a SITE_VIA phrase naming mobile data, dnsBlocked
                        // taken from the first result, and a flag that is true when the first
                        // state was NO_REFERENCE.
                        if (second_result.state == pending_result_state) {
                            check_result1 = CheckResult2.copy(check_result1, null, null, combined_addresses1, null, false, null, null, false, 1015);
                        } else {
                            List localized_state = ArrayUtils.asList(new Object[]{second_result.message, "mobile data"});
                            check_result1 = CheckResult2.copy(second_result, null, new Phrase(ReportMessage.SITE_VIA, localized_state), combined_addresses1, null, check_result1.dnsBlocked, null, null, local_result_state == pending_result_state, 211);
                        }
                    }
                    // Refreshed so the comparison and list checks below see the merged evidence.
                    addresses1 = check_result1.evidence;
                }

                List addresses2 = addresses1;
                ResultState final_result_state = check_result1.state;
                // The comparison runs only when validation is not OFF and the current state is in
                // acceptableResults.
                if (validation_mode != ValidationMode.OFF && DomainChecker.acceptableResults.contains(final_result_state)) {
                    int attempts = attempts_counter.get();
                    ComparisonResult not_compared = ComparisonResult.NOT_COMPARED;

                    // attempts_counter is the AtomicInteger held by dc, so it persists across
                    // calls that share the same checker. For example, after two comparisons ended
                    // NETWORK_SILENT, every later call skips the comparison and records
                    // NOT_COMPARED.
                    if(attempts >= 2) 
                    {
                        check_result1 = CheckResult2.copy(check_result1, null, null, null, null, false, null, not_compared, false, 895);
                    } else {
                        List query_addresses = dc.extractAddresses(addresses2);
                        CacheHolder resolvers_tuple = handler;
                        
                        ResultTuple sampled_resolver_pair = null;
                        // The comparison goes through the override resolvers when they exist and
                        // the result carries a message; otherwise it reuses the checker's own
                        // pair.
                        if(resolvers_tuple != null && check_result1.message != null)
                           {
                            sampled_resolver_pair = new ResultTuple((List)resolvers_tuple.first, (CertificateChecker)resolvers_tuple.second, 8);
                        } else {
                            sampled_resolver_pair = new ResultTuple(dns_resolvers, query_client, 12);
                        }
                        // Second lookup with type argument 28, given the addresses extracted so
                        // far.
                        CheckResult2 second_result2 = dc.checkHost(domain_name, 28, new ResultTuple((List)sampled_resolver_pair.resolvers, (CertificateChecker)sampled_resolver_pair.client, sampled_resolver_pair.label, query_addresses));
                        Iterable addresses = second_result2.evidence;
                        ResultState second_result_state = second_result2.state;
                        // Only a NETWORK_SILENT comparison counts toward the limit of two checked
                        // above.
                        if (second_result_state == ResultState.NETWORK_SILENT) {
                            attempts_counter.incrementAndGet();
                        }
                        ArrayList merged_addresses = Iterables.plus(addresses2, addresses);
                        FakeAddressInfo fake_address_info2 = second_result2.fakeAddress;
                        ComparisonResult fake_comparison_result = ComparisonResult.FAKE;
                        // A fake address sets the comparison to FAKE in both branches. Under FULL
                        // validation the state becomes FAKE and the fake info is stored. Under any
                        // other non-OFF mode the state drops to UNPROVEN with a
                        // SITE_IPV6_NOT_PROVEN phrase naming the address and server.
                        if(fake_address_info2 != null && validation_mode == ValidationMode.FULL)
                            check_result1 = CheckResult2.copy(check_result1, ResultState.FAKE, second_result2.message, merged_addresses, fake_address_info2, false, null, fake_comparison_result, false, 865);
                        else
                            if (fake_address_info2 != null)
                                {
                                List result_message2 = ArrayUtils.listOf(new Object[]{fake_address_info2.address, fake_address_info2.server});
                                check_result1 = CheckResult2.copy(check_result1, initializing_result_state, new Phrase(ReportMessage.SITE_IPV6_NOT_PROVEN, result_message2), merged_addresses, null, false, null, fake_comparison_result, false, 881);
                            } else
                                {
                                // Without a fake address, the comparison follows the second
                                // state's ordinal: 0 gives SAME, 1 gives DIFFERENT_BUT_GENUINE, 3
                                // inspects certificate evidence, and any other ordinal keeps
                                // NOT_COMPARED.
                                switch(second_result_state.ordinal())
                                {
                                    case 0:
                                        not_compared = ComparisonResult.SAME;
                                        break;

                                    case 1:
                                        not_compared = ComparisonResult.DIFFERENT_BUT_GENUINE;
                                        break;
                                    
                                    // Only certificate evidence from the second lookup whose
                                    // addressFrom is "your network" is considered. The first such
                                    // entry that did not time out makes the result UNPROVEN; if
                                    // there are none, or all timed out, it is NO_ROUTE. For
                                    // example, with two entries where the first timed out and the
                                    // second did not, the result is UNPROVEN.
                                    case 3:
                                    {
                                        List certificate_evidences1 = new ArrayList();
                                        for (Object entry1 : addresses) {
                                            if (entry1 instanceof CertificateEvidence)
                                                certificate_evidences1.add(entry1);
                                        }
                                        ArrayList candidates2 = new ArrayList();
                                        int jlimit = certificate_evidences1.size();

                                        ComparisonResult result4 = null;
                                        for(int jiter1 = 0; jiter1 < jlimit; ++jiter1)
                                        {
                                            CertificateEvidence cert_ev1 = (CertificateEvidence)certificate_evidences1.get(jiter1);
                                            if(Equality.areEqual(cert_ev1.addressFrom, "your network"))
                                                candidates2.add(cert_ev1);
                                        }
                                        if(!candidates2.isEmpty())
                                        {
                                            int jlimit2 = candidates2.size();
                                            
                                            for(int jiter2 = 0; jiter2 < jlimit2; ++jiter2)
                                            {
                                                CertificateEvidence cert_ev2 = (CertificateEvidence)candidates2.get(jiter2);
                                                
                                                CertificateInfo hp_result = cert_ev2.info;
                                                if(!hp_result.timedOut)
                                                {
                                                    result4 = ComparisonResult.UNPROVEN;
                                                    break;
                                                }
                                            }
                                        }

                                        if(result4 == null)
                                            not_compared = ComparisonResult.NO_ROUTE;
                                        else
                                            not_compared = result4;
                                    }
                                }

                                // Stores the merged evidence and the chosen comparison, while the
                                // state and message stay as they were.
                                check_result1 = CheckResult2.copy(check_result1, null, null, merged_addresses, null, false, null, not_compared, false, 887);
                            }
                    } 
                }

                Iterable addresses3 = check_result1.evidence;

                // With a SiteFilter configured, this looks for addresses returned in DNS responses
                // that appear on the filter's list and are not among the checked server addresses.
                if(cfg != null)
                    {
                        // Addresses already extracted from the evidence are excluded below, so
                        // only other answers in the responses can match the list.
                        Set server_addresses = Iterables.toSet(dc.extractAddresses((List)addresses3));

                        ArrayList domain_lists = new ArrayList();
                        for(Object addr_ent : addresses3) {
                            if(addr_ent instanceof AddressEntry)
                                domain_lists.add(addr_ent);
                        }
                        int arr_size2 = (int)CollectionFactory.sizeHint(domain_lists);
                        ArrayList nested_domain_list = new ArrayList(arr_size2);
                        int nested_domain_lists_limit = domain_lists.size();
                        for(int i2 = 0; i2 < nested_domain_lists_limit; ++i2)
                            {
                                nested_domain_list.add(((AddressEntry)domain_lists.get(i2)).content);
                            }
                        
                        ArrayList responses1 = new ArrayList();
                        for(Object domain_lit : nested_domain_list) {
                            if(domain_lit instanceof DnsResponse)
                                responses1.add(domain_lit);
                        }

                        ArrayList filtered_responses = new ArrayList();
                        for(Object domain_liti : (List)responses1) {
                            // Responses from resolvers named in allowedNames are dropped before
                            // their addresses are collected.
                            if(dc.allowedNames.contains(((DnsResponse)domain_liti).resolver) == false)
                                filtered_responses.add(domain_liti);
                        }

                        ArrayList responses2 = new ArrayList();
                        for(Object response_container : filtered_responses)
                        {
                            CollectionUtils.addAll((List)responses2, ((DnsResponse)response_container).header.addresses());
                        }

                        Iterable final_address_iterator = Iterables.distinct(responses2);
                        ArrayList result_addresses = new ArrayList();
                        for(Object final_address_liti : final_address_iterator) {
                            InetAddress addr = (InetAddress)final_address_liti;
                            // An address is kept only if it is not a server address and its
                            // scope-stripped form is in listedAddresses.
                            if(!server_addresses.contains(addr))
                            {
                                Set list_addresses = cfg.listedAddresses;
                                if (list_addresses.contains(NetworkAddresses.getAddressWithoutScope(addr)))
                                    result_addresses.add(final_address_liti);
                            }

                        }
                        AddressCategory final_address_set = NetworkAddresses.PUBLIC_RESOLVERS;
                        ArrayList result_addresses2 = new ArrayList();
                        int last_arg = result_addresses.size();
                        for(int j = 0; j < last_arg; ++j)
                            {
                                // Stored addresses are scope-stripped as well, matching the form
                                // used in the list lookup.
                                result_addresses2.add(NetworkAddresses.getAddressWithoutScope((InetAddress) result_addresses.get(j)));
                            }
                
                        boolean result_addresses2_empty = result_addresses2.isEmpty();
                        // With at least one hit, the current message, the first hit and the
                        // filter's label form a SITE_ON_THE_LIST phrase, and every hit is stored
                        // in the result.
                        if(!result_addresses2_empty)
                            {
                            List final_result_message2 = ArrayUtils.listOf(new Object[]{check_result1.message, CollectionUtils.first(result_addresses2), cfg.listedLabel});
                            check_result1 = CheckResult2.copy(check_result1, null, new Phrase(ReportMessage.SITE_ON_THE_LIST, final_result_message2), null, null, false, result_addresses2, null, false, 955);
                        }
                    }
                return check_result1;
            }
        
    case 1: {
        DnsProbe probe4 = (DnsProbe) this.payload;
        String domain_name = (String)this.payload2;

        // getClass throws NullPointerException on a null name before any query is built.
        domain_name.getClass();
        // Random value from 0 to 65535, passed both to header building and to each receiveAnswers
        // call so replies can be tied to this query.
        int modulo_result1 = DnsProbe.random.nextInt(65536);

        byte[] query_header1;
        try {
            query_header1 = AppUtils.buildHeader(modulo_result1, domain_name, 1, 1);
        } catch(Exception e) {
            // a query that cannot be built yields no result
            if(e instanceof DnsException)
                return null;
            throw e;
        }
        // receiveAnswers gets the name without trailing dots and lowercased with Locale.ROOT, so
        // "Example.COM." becomes "example.com".
        String trimmed_domain_name = StringUtils.trimEnd(domain_name, '.');
        String domain_name_lowercase = trimmed_domain_name.toLowerCase(Locale.ROOT);
        Closeable descriptor1;
        try {
            // An IOException from the socket factory yields null; the object returned must be a
            // DatagramSocket.
            descriptor1 = (Closeable) probe4.socketFactory.invoke();
        } catch(Exception e) {
            if(e instanceof IOException)
                return null;
            throw e;
        }
        Phrase phrase1 = null;
        try {
            DatagramSocket socket = (DatagramSocket)descriptor1;
            socket.connect(probe4.server);
            int query_length = query_header1.length;
            DatagramPacket packet = new DatagramPacket(query_header1, query_length);
            socket.send(packet);
            // If this receive returns null, phrase1 stays null and the probe returns null after
            // closing the socket.
            TreeSet answers1 = DnsProbe.receiveAnswers(socket, modulo_result1, domain_name_lowercase, 1500, new IndexedLambda(16));
            if(answers1 != null)
                {
                // The second receive uses the smaller value 400 and accepts only a set that
                // differs from the first. A non-null second set means two differing answer sets
                // for one query, reported as COMPETING_ANSWERS with the name and both sets joined
                // by commas.
                TreeSet answers2 = DnsProbe.receiveAnswers(socket, modulo_result1, domain_name_lowercase, 400, answers -> !answers.equals(answers1));
                
                if(answers2 != null)
                    {
                    List message_args = ArrayUtils.asList(new Object[] {
                        domain_name,
                        Iterables.joinToString(answers1, ", ", null, null, null, 62),
                        Iterables.joinToString(answers2, ", ", null, null, null, 62)
                    });
                    phrase1 = new Phrase(ReportMessage.COMPETING_ANSWERS, message_args);
                }
            }
        } catch(Throwable error){
            // The socket is closed with the original error attached, and an IOException from
            // closing also yields null.
            try {
                CloseUtils.closeFinally(descriptor1, error); 
            } catch (Exception close_error){
                if(close_error instanceof IOException)
                    return null;
                throw close_error;
            }
            // I/O failures end the probe without a result, anything else propagates
            if(error instanceof IOException)
                return null;
            throw error;
        }
        // On the normal path the socket is closed after reading; an IOException from closing
        // discards phrase1 and returns null.
        try {
            CloseUtils.closeFinally(descriptor1, null);
        } catch(Exception close_error) {
            if(close_error instanceof IOException)
                return null;
            throw close_error;
        }
        return phrase1;
    }
    case 2:{
        AddressSearch addr_search1 = (AddressSearch)this.payload;
        String domain_name = (String)this.payload2;

        InetAddress domain_ip = null;
        // Each transport is queried with type argument 1. A reply that is not a DnsResponse, or
        // one without addresses, moves on to the next transport.
        for(Object container_iter : addr_search1.transports)
            {
                DnsTransport dns_transport = (DnsTransport)container_iter;
                ContentInfo response_info = LookupClient.lookup(dns_transport, (String)domain_name, 1);
                DnsResponse dns_response = null;
                if(response_info instanceof DnsResponse)
                    dns_response = (DnsResponse)response_info;
                if(dns_response != null)
                        {
                        Iterable addresses = dns_response.header.addresses();
                        domain_ip = (InetAddress)Iterables.firstOrNull(addresses);
                    } else {
                   domain_ip = null;
                }
                // the first transport that yields an address wins
                if(domain_ip != null)
                    break;
        }
        
        // If no transport yields an address, including when transports is empty, the result is
        // null and the checker is never called.
        if(domain_ip != null)
            return addr_search1.checker.check(domain_ip, domain_name);
        else return null;
    }
    
    case 3:{
        ByteWorker payload = (ByteWorker)this.payload;
        byte[] challenge = (byte[])this.payload2;
        // Returns whatever the handler's query gives for the challenge bytes.
        return payload.handler.query(challenge);
    
    }
    
    default:
    {
        // payload is the worker's result kind; payload2 is the record holding the spec, its stores
        // and its id.
        WorkerResult worker_result = (WorkerResult)this.payload;
        WorkRecord payload_work_record = (WorkRecord)this.payload2;
        String payload_id = payload_work_record.workDescription;
    
        String success_prefix = "Worker result SUCCESS for ";
        String failure_prefix = "Worker result FAILURE for "; 

        // Becomes true only when the work is rescheduled or set back to ENQUEUED, and it is the
        // value this branch returns.
        boolean zerror = false;
        String work_spec_id = payload_work_record.workSpecId;
        WorkDbHolder work_database = payload_work_record.workSpecStore;
        WorkSpec work_spec = payload_work_record.workSpec;
        
        if(worker_result instanceof CompletedResult)
        {
            ListenableWorker.Result retry_result1 = (ListenableWorker.Result)((CompletedResult)worker_result).outcome;
            WorkState job_state1 = (WorkState)work_database.getState(work_spec_id);
            ProgressStore progress_store = (ProgressStore)payload_work_record.workDatabase.progressStore();
            progress_store.getClass();
            // A blocking database operation keyed by the spec id runs after the state has been
            // read and before that state is acted on.
            WorkDatabase.performBlocking(progress_store.database, false, true, new StringLambda(work_spec_id, 14));
            // A null state leaves everything untouched and returns false.
            if(job_state1 != null)
                {
                // Only a RUNNING spec applies the worker's outcome. An unfinished spec in any
                // other state is rescheduled, and a finished one is left as it is.
                if(job_state1 == WorkState.RUNNING)
                    {
                    if(retry_result1 instanceof ListenableWorker.Result.Success)
                        {
                        String tag = WorkLog.TAG;
                        TagFactory.get().info(tag, success_prefix.concat(payload_id));
                        // Periodic work is reset for its next run instead of being marked
                        // SUCCEEDED, so its dependents are not examined here.
                        if(work_spec.isPeriodic())
                            {
                            payload_work_record.resetPeriodic();
                        } else {
                            work_database.setState(WorkState.SUCCEEDED, work_spec_id);
                            Data output_data = (Data)((ListenableWorker.Result.Success)retry_result1).outputData;
                            output_data.getClass();
                            // The output data and spec id go to a blocking operation on the work
                            // database after the state is set to SUCCEEDED.
                            WorkDatabase.performBlocking(work_database.database, false, true, new PairLambda(21, output_data, work_spec_id));
                            // One timestamp is taken before the loop, so every dependent enqueued
                            // in this pass gets the same last-enqueue time.
                            long current_time_millis = System.currentTimeMillis();
                            DependencyStore dependency_manager = payload_work_record.dependencyStore;
                            Iterable dependent_work_ids = (Iterable)dependency_manager.dependentsOf(work_spec_id);
                            Iterator iterate_over_dwids = dependent_work_ids.iterator();
                            while(iterate_over_dwids.hasNext()) 
                                {
                                String dwid = (String)iterate_over_dwids.next();
                                WorkState dJobState1 = (WorkState)work_database.getState(dwid);
                                // Only BLOCKED dependents are considered, and each is enqueued
                                // only when the blocking query for its id returns true.
                                if(dJobState1 == WorkState.BLOCKED)
                                    {
                                    boolean zdependency_all_complete = (Boolean)WorkDatabase.performBlocking(dependency_manager.database, true, false, new StringLambda(dwid, 5));
                                    if(zdependency_all_complete)
                                        {
                                        String enqueue_tag = WorkLog.TAG;
                                        TagFactory.get().info(enqueue_tag, "Setting status to enqueued for ".concat(dwid));
                                        work_database.setState(WorkState.ENQUEUED, dwid);
                                        work_database.setLastEnqueueTime(dwid, current_time_millis);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                      // Any outcome other than Success, including Retry, is logged as FAILURE;
                      // periodic work is reset, and one-time work goes to setFailed with that
                      // outcome.
                      String tag = WorkLog.TAG;
                      TagFactory.get().info(tag, failure_prefix.concat(payload_id));
                      if(work_spec.isPeriodic())
                          payload_work_record.resetPeriodic();
                      else
                          payload_work_record.setFailed(retry_result1);
                    }
                } else{
                    // The -512 value is passed to reschedule as given, and the call returns true.
                    if(!job_state1.isFinished()){
                     int temp2 = -512;
                     payload_work_record.reschedule(temp2);
                     zerror = true;
                    }
                }
            }
        }
        else {
            // A FailedResult takes the same failure handling as a non-Success completed result,
            // without reading the stored state first.
            if(worker_result instanceof FailedResult)
            {
                ListenableWorker.Result retry_result2 = (ListenableWorker.Result)((FailedResult)worker_result).outcome;
                String tag = WorkLog.TAG;
                TagFactory.get().info(tag, failure_prefix.concat(payload_id));
                if(work_spec.isPeriodic())
                    payload_work_record.resetPeriodic();
                else
                    payload_work_record.setFailed(retry_result2);
            } else {
                if(worker_result instanceof ResetResult){
                    // The ResetResult's reason serves both as the reschedule value and as the
                    // recorded stop reason.
                    int backoff_ms = ((ResetResult) worker_result).reason;
                    Boolean zinterrupted = work_spec.interrupted;
                    // Comparing with Boolean.TRUE makes a null interrupted flag count as not
                    // interrupted.
                    if(Equality.areEqual(zinterrupted, Boolean.TRUE)){
                        StringBuilder strb = new StringBuilder("Worker ");
                        strb.append(work_spec.workerClassName);
                        strb.append(" was interrupted. Backing off.");
                        String tag = WorkLog.TAG;
                        TagFactory.get().debug(tag, strb.toString());
                        payload_work_record.reschedule(backoff_ms);
                        zerror = true;
                    } else{
                    WorkState job_state2 = (WorkState)work_database.getState(work_spec_id);
                    // An unfinished spec goes back to ENQUEUED, with the stop reason recorded and
                    // the schedule-requested time set to -1. A missing or finished spec is only
                    // logged, and the call returns false.
                    if (job_state2 != null && !job_state2.isFinished()){
                        StringBuilder strb = new StringBuilder("Status for ");
                        strb.append(work_spec_id);
                        strb.append(" is ");
                        strb.append(job_state2);
                        strb.append("; not doing any work and rescheduling for later execution");
                        String TAG = WorkLog.TAG;
                        TagFactory.get().debug(TAG, strb.toString());
                        work_database.setState(WorkState.ENQUEUED, work_spec_id);
                        work_database.setStopReason(work_spec_id, backoff_ms);
                        work_database.setScheduleRequestedAt(work_spec_id, -1L);
                        zerror = true;
                    } else {
                        String TAG = "Status for " + work_spec_id + " is " + job_state2 + " ; not doing any work";
                        String tag = WorkLog.TAG;
                        TagFactory.get().debug(tag, TAG);
                    }
                }
            } else {
                // Only the CompletedResult, FailedResult and ResetResult kinds are handled; any
                // other kind reaches this assertion.
                Assertions.unreachable();
                return null;
            }
        }
    }
 return zerror;
}
}
}
}
