/*
 * Empty subclass of BaseCllBaseBankCardExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllBaseBankCardExample;

public class CllBaseBankCardExample extends BaseCllBaseBankCardExample {
}
