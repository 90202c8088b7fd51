(define (problem satellite-7)
  (:domain satellite)
  (:objects sat0 sat1 - satellite ins0 ins1 - instrument
    image spectro thermal - mode dir0 dir1 dir2 dir3 dir4 dir5 - direction)
  (:init (on_board ins0 sat0) (power_avail sat0) (pointing sat0 dir0)
    (calibration_target ins0 dir5) (supports ins0 image) (supports ins0 thermal)
    (on_board ins1 sat1) (power_avail sat1) (pointing sat1 dir1)
    (calibration_target ins1 dir4) (supports ins1 spectro))
  (:goal (and (have_image dir1 image) (have_image dir3 spectro) (have_image dir5 thermal))))
