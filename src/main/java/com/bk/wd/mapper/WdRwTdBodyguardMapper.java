package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTdBodyguardExample;

/**
 * Mapper for WdRwTdBodyguard rows, typed on entity, Example and String.
 */
public interface WdRwTdBodyguardMapper extends GenericMapper<WdRwTdBodyguard, WdRwTdBodyguardExample, String> {
}
