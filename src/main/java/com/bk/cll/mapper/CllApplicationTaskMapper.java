/*
 * Adds nothing to GenericMapper; fixes its types to CllApplicationTask, CllApplicationTaskExample
 * and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllApplicationTask;
import com.bk.cll.model.CllApplicationTaskExample;
import com.bk.common.entity.GenericMapper;

public interface CllApplicationTaskMapper extends GenericMapper<CllApplicationTask, CllApplicationTaskExample, String> {
}
