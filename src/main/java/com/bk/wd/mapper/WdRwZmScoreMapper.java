package com.bk.wd.mapper;

import com.bk.common.entity.GenericMapper;
import com.bk.wd.model.WdRwZmScore;
import com.bk.wd.model.WdRwZmScoreExample;

/**
 * Mapper for WdRwZmScore rows, typed on entity, Example and String.
 */
public interface WdRwZmScoreMapper extends GenericMapper<WdRwZmScore, WdRwZmScoreExample, String> {
}
