/*
 * Empty subclass of BaseCllSmsValidateExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllSmsValidateExample;

public class CllSmsValidateExample extends BaseCllSmsValidateExample {
}
