/*
 * Empty subclass of BaseCllApplicationLedgerExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllApplicationLedgerExample;

public class CllApplicationLedgerExample extends BaseCllApplicationLedgerExample {
}
